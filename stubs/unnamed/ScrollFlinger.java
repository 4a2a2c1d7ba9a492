// Stand-in for AndroidX RecyclerView's ViewFlinger (renamed internal): runs a smooth scroll of the host frame by frame.
package unnamed;

import android.view.animation.Interpolator;
import android.widget.OverScroller;

public final class ScrollFlinger implements Runnable {
    public final RecyclerView host;
    private OverScroller scroller;
    private int lastX;
    private int lastY;

    public ScrollFlinger(RecyclerView host) {
        this.host = host;
    }

    /**
     * Unlike RecyclerView's ViewFlinger, no settling scroll state is set, and each call makes a
     * new OverScroller.
     */
    public void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        this.scroller = new OverScroller(this.host.getContext(), interpolator);
        this.lastX = 0;
        this.lastY = 0;
        this.scroller.startScroll(0, 0, dx, dy, duration);
        this.host.removeCallbacks(this);
        this.host.postOnAnimation(this);
    }

    public void stop() {
        this.host.removeCallbacks(this);
        OverScroller running = this.scroller;
        if (running != null) {
            running.abortAnimation();
        }
    }

    @Override
    public void run() {
        OverScroller running = this.scroller;
        if (running == null || !running.computeScrollOffset()) {
            return;
        }
        int x = running.getCurrX();
        int y = running.getCurrY();
        this.host.scrollBy(x - this.lastX, y - this.lastY);
        this.lastX = x;
        this.lastY = y;
        if (!running.isFinished()) {
            this.host.postOnAnimation(this);
        }
    }
}
