// Stand-in for a window size record (renamed internal): the window's size in pixels and in dp, each packed in a long (width high 32 bits, height low).
package unnamed;

public final class WindowDimensions {
    public final long sizePx;
    public final long sizeDp;

    public WindowDimensions(long sizePx, long sizeDp) {
        this.sizePx = sizePx;
        this.sizeDp = sizeDp;
    }
}
