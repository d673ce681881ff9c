package app.menu;

import com.nortalia.android.IntroActivityCustom;
import com.nortalia.android.IntroActivityCustomApp;

import base.HostActivity;
import tabs.TabEntry;
import tabs.TabListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab listener for both intro screens. actionType 0 treats the host as IntroActivityCustom, other
 * values as IntroActivityCustomApp. A host of the other type fails the cast.
 */
public final class IntroFinishListener implements TabListener {
    public final int actionType;
    public final List items;
    public final HostActivity activity;

    public IntroFinishListener(HostActivity hostActivity, ArrayList arrayList, int actionType) {
        this.actionType = actionType;
        this.activity = hostActivity;
        this.items = arrayList;
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        int id = this.actionType;
        HostActivity activity = this.activity;
        List list = this.items;
        switch (id){
            case 0:{
                int currentPage = tab.position;
                // Controls are hidden only when the selected tab is the last item, e.g. position 3
                // of 4.
                if (currentPage == list.size()-1) {
                    IntroActivityCustom.hideControls((IntroActivityCustom) activity);
                }
                return;
            }
            default:{
                int currentPage = tab.position;
                if (currentPage == list.size()-1) {
                    IntroActivityCustomApp.hideControls((IntroActivityCustomApp) activity);
                }
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected() {
    }

    @Override
    public final void onTabReselected() {
    }
}
