/*
 * Holds a pending scroll request and applies it to a RecyclerView in performScroll. A non-negative
 * targetPosition jumps there directly; otherwise a pending smooth scroll of dx, dy over duration
 * goes to the view's flinger. updateCount counts smooth-scroll applications and resets once a call
 * finds nothing pending.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

public final class ScrollAction {
    public int targetPosition;
    public boolean pending;
    public BaseInterpolator interpolator;
    public int dx;
    public int dy;
    public int duration;
    public int updateCount;

    public ScrollAction() {
    }

    public final void performScroll(RecyclerView recyclerView) {
        int position = targetPosition;
        if (position >= 0) {
            // Setting -1 consumes the jump so the next call does not repeat it.
            targetPosition = -1;
            recyclerView.jumpTo(position);
            pending = false;
            return;
        }
        if (pending) {
            BaseInterpolator interpolator = this.interpolator;
            // A duration below 1 is rejected, with a different message when an interpolator is
            // set.
            if (interpolator != null && duration < 1) {
                ArgumentUtils.reportError("If you provide an interpolator, you must set a positive duration");
                return;
            } else if (duration >= 1) {
                recyclerView.flinger.smoothScrollBy(dx, dy, duration, interpolator);
                updateCount += 1;
                // Warns from the 11th consecutive application that has no idle call in between.
                if (updateCount > 10) {
                    Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                }
                pending = false;
                return;
            } else {
                ArgumentUtils.reportError("Scroll duration must be a positive number");
                return;
            }
        }
        updateCount = 0;
    }
}
