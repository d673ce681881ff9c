/*
 * Click handler for CloseActivity that does one of two things, chosen by actionType. With 0 it
 * finishes the activity. With any other value it toggles a drop-down section: it rotates the
 * tapped arrow and animates the section's height open or closed. An opened section then makes the
 * scroll view reveal its bottom edge.
 */
package app.menu;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;

import com.nortalia.android.CloseActivity;

import anim.ResizeAnimation;
import listeners.AnimationCallback;

public final class CloseActivityListener implements View.OnClickListener {
    public final int actionType;
    public final CloseActivity activity;

    public CloseActivityListener(CloseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int id = this.actionType;
        CloseActivity activity = this.activity;
        switch(id){
            case 0:{
                activity.finish();
                return;
            }
            default: {
                // Rotate the arrow and expand or collapse the drop-down view
                View drop = activity.dropView;
                float rotation = v.getRotation();
                ViewPropertyAnimator animator = v.animate().setDuration(200);
                boolean expand = false;

                // Only an exact rotation of 0 opens the section. A tap while the arrow is
                // mid-rotation or at 180 collapses it.
                if (rotation == 0){
                    animator.rotation(180);
                    expand = true;
                }else {
                    animator.rotation(0);
                }

                if (expand){
                    // Once open, the page scrolls to show the whole section.
                    Runnable animation = () -> activity.scrollView.smoothScrollTo(0, drop.getBottom());
                    drop.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int initialHeight = drop.getMeasuredHeight();
                    // The height is set to zero before the view is made visible, so the resize
                    // grows from nothing instead of flashing at full size.
                    drop.getLayoutParams().height = 0;
                    drop.setVisibility(View.VISIBLE);
                    Animation a = new ResizeAnimation(drop, initialHeight, 0);
                    // The duration is the height in dp, which gives one millisecond per dp. For
                    // example, 600 px at density 3 gives 200 ms.
                    int duration = (int) (initialHeight / drop.getContext().getResources().getDisplayMetrics().density);
                    a.setDuration(duration);
                    drop.startAnimation(a);
                    a.setAnimationListener(new AnimationCallback(2, animation));
                    drop.startAnimation(a);
                } else {
                    // This reuses the measured height from the last measure pass, which is the
                    // height the section opened to.
                    int initialHeight = drop.getMeasuredHeight();
                    Animation animation = new ResizeAnimation(drop, initialHeight, 1);
                    int duration = (int) (initialHeight / drop.getContext().getResources().getDisplayMetrics().density);
                    animation.setDuration(duration);
                    drop.startAnimation(animation);
                }
                return;
            }
        }
    }
}
