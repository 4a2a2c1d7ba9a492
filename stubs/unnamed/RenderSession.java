// Stand-in for AndroidX Wear watch face's render session (renamed internal): a watch face set up for one render with another style, complication data and time; closing it puts back what was there.
package unnamed;

public final class RenderSession implements AutoCloseable {
    private Runnable restore;

    public RenderSession(Runnable restore) {
        this.restore = restore;
    }

    /** Restores the watch face's own style and data, once. */
    @Override
    public void close() {
        Runnable pending = restore;
        restore = null;
        if (pending != null) {
            pending.run();
        }
    }
}
