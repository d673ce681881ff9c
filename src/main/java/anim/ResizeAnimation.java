/*
 * Animates a view's height by writing into its LayoutParams on every frame and then asking for a
 * new layout. Mode 0 grows from 0 toward height; any other mode shrinks from height toward 0.
 */
package anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view from 0 to the given height (mode 0, it ends wrapping its content) or shrinks it
 * from the given height to nothing (mode 1, it ends GONE).
 */
public final class ResizeAnimation extends Animation {
    public final View view;
    public final int height;
    public final int mode;

    public ResizeAnimation(View view, int height, int mode) {
        this.view = view;
        this.height = height;
        this.mode = mode;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mode == 0) {
            // For example, with height 200 the view is 100 px at time 0.5. At exactly 1 it
            // switches to WRAP_CONTENT, so content that changes later still fits.
            view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
        } else if (interpolatedTime == 1) {
            // The height stays at its last partial value, but GONE hides the view anyway.
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = height - (int) (height * interpolatedTime);
        }
        // Without this call, the new height would wait for some unrelated layout pass.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
