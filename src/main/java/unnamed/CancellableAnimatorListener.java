/*
 * Updates a FastScroller's animation state when its animation ends normally, and ignores the end
 * event that follows a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancellableAnimatorListener extends AnimatorListenerAdapter {
    public final FastScroller view;
    public boolean cancelled = false;
    public CancellableAnimatorListener(FastScroller view) {
        super();
        this.view = view;
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so this flag skips that one event
        // and is cleared for the next run.
        if (cancelled) {
            cancelled = false;
            return;
        }
        // Reads the scroller's own animator, not the argument; a final value of 0 resets both
        // states to 0, while any other value sets 2 and redraws.
        final float scale = ((Float) view.animator.getAnimatedValue()).floatValue();
        if (scale == 0.0f) {
            view.animationState = 0;
            view.setState(0);
            return;
        }
        view.animationState = 2;
        view.recyclerView.invalidate();
    }
}
