// Stand-in for the frame callback of a Compose View (renamed internal): performs a LayoutView's pending update.
package unnamed;

public final class LayoutRunnable implements Runnable {
    public final LayoutView view;

    public LayoutRunnable(LayoutView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.layoutRequested = false;
        view.requestLayout();
        view.invalidate();
    }
}
