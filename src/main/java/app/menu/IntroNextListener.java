/*
 * Click handler for the IntroActivityCustom pager. With actionType 0 it steps forward one page,
 * reading the position from the pager and not trusting pageIndex, and hides the controls on the
 * final page. With any other value it jumps to the end.
 */
package app.menu;

import android.view.View;

import com.nortalia.android.IntroActivityCustom;

import java.util.ArrayList;
import java.util.List;

public final class IntroNextListener implements View.OnClickListener {
    public final int actionType;
    public final List items;
    public final IntroActivityCustom activity;

    public IntroNextListener(IntroActivityCustom activity, ArrayList arrayList, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionType;
        List list = this.items;
        IntroActivityCustom activity = this.activity;
        switch(id){
            case 0:{
                // The index is re-read from the pager each time, so swipes made between clicks are
                // taken into account.
                activity.pageIndex = activity.viewPager.getCurrentItem();
                if (activity.pageIndex < list.size() - 1) {
                    activity.pageIndex++;
                    activity.viewPager.setCurrentItem(activity.pageIndex);
                }
                if (activity.pageIndex == list.size()-1) {
                    IntroActivityCustom.hideControls(activity);
                }
                return;
            }
            default:{
                // The index equals the page count, one beyond the last page, and ViewPager clamps
                // it to the final page.
                activity.viewPager.setCurrentItem(list.size());
                return;
            }
        }
    }
}
