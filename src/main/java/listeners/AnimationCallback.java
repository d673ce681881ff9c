/*
 * Adapts a Runnable to an animation listener: start and repeat are ignored, and the action runs at
 * each end of the animation.
 */
package listeners;

import android.view.animation.Animation;

/** Runs its action when the animation it listens to ends (kind 2: CloseActivity's drop view). */
public final class AnimationCallback implements Animation.AnimationListener {
    public final int kind;
    public final Runnable onEnd;

    public AnimationCallback(int kind, Runnable onEnd) {
        this.kind = kind;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // onEnd is called without a null check, so the constructor must get a non-null Runnable.
        onEnd.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
