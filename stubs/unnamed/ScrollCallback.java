// Stand-in for a library's scroll listener (renamed internal): told of scroll progress and of reaching a scroll limit.
package unnamed;

public interface ScrollCallback {
    void onScrollProgress(int position, int type, int depth, int unit);

    void onScrollLimit(int position, int pointerIndex, int offset, boolean vertical);
}
