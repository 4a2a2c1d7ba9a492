// Stand-in for AndroidX RecyclerView FastScroller's hide runnable (renamed internal): fades the scrollbars out over 500 ms.
package unnamed;

public final class ScrollbarHideRunnable implements Runnable {
    public final FastScroller scroller;

    public ScrollbarHideRunnable(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void run() {
        FastScroller s = scroller;
        switch (s.animationState) {
            case 1:
                // Fading in: stop that fade and turn back from where it is.
                s.animator.cancel();
            case 2:
                s.animationState = 3;
                s.animator.setFloatValues((Float) s.animator.getAnimatedValue(), 0f);
                s.animator.setDuration(500);
                s.animator.start();
                break;
            default:
                break;
        }
    }
}
