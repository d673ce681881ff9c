/*
 * Tab-selection listener shared by both intro activities. When the last tab is selected it hides
 * that activity's controls. actionType 0 treats the host as IntroActivityCustom, and any other
 * value treats it as IntroActivityCustomApp.
 */
package app.menu;

import com.nortalia.android.IntroActivityCustom;
import com.nortalia.android.IntroActivityCustomApp;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public final class IntroFinishListener implements TabLayout.OnTabSelectedListener {
    public final int actionType;
    public final List items;
    public final AppCompatActivity activity;

    public IntroFinishListener(AppCompatActivity hostActivity, ArrayList arrayList, int actionType) {
        this.actionType = actionType;
        this.activity = hostActivity;
        this.items = arrayList;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int id = this.actionType;
        AppCompatActivity activity = this.activity;
        List list = this.items;
        switch (id){
            case 0:{
                int currentPage = tab.getPosition();
                if (currentPage == list.size()-1) {
                    // The cast throws ClassCastException if actionType 0 is paired with a host of
                    // the other intro type, and the same applies in the default branch.
                    IntroActivityCustom.hideControls((IntroActivityCustom) activity);
                }
                return;
            }
            default:{
                int currentPage = tab.getPosition();
                if (currentPage == list.size()-1) {
                    IntroActivityCustomApp.hideControls((IntroActivityCustomApp) activity);
                }
                return;
            }
        }
    }

    /**
     * Unselecting or reselecting a tab does nothing, so the controls stay hidden once the last tab
     * has been reached.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
