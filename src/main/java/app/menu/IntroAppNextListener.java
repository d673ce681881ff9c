/*
 * Click handler for the IntroActivityCustomApp pager. With actionType 0 it moves to the next page
 * and hides the controls on reaching the last page. With any other value it skips to the end.
 */
package app.menu;

import android.view.View;

import com.nortalia.android.IntroActivityCustomApp;

import java.util.ArrayList;
import java.util.List;

public final class IntroAppNextListener implements View.OnClickListener {
    public final int actionType;
    public final List items;
    public final IntroActivityCustomApp activity;

    public IntroAppNextListener(IntroActivityCustomApp activity, ArrayList arrayList, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionType;
        List list = this.items;
        IntroActivityCustomApp activity = this.activity;
        switch (id){
            case 0:{
                activity.pageIndex = activity.viewPager.getCurrentItem();
                // For example, with 4 items on page 2: 2 is less than 3, so it moves to 3, and the
                // check below then hides the controls. With an empty list both checks compare
                // against -1 and nothing happens.
                if (activity.pageIndex < list.size() - 1) {
                    // keep scrolling forward through pager
                    activity.pageIndex++;
                    activity.viewPager.setCurrentItem(activity.pageIndex);
                }
                if (activity.pageIndex == list.size()-1) {
                    IntroActivityCustomApp.hideControls(activity);
                }
                return;
            }
            default:{
                // list.size() is one past the last index, and ViewPager clamps it to the last
                // page.
                activity.viewPager.setCurrentItem(list.size());
                return;
            }
        }
    }
}
