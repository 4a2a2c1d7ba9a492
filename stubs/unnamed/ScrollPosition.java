// Stand-in for Jetpack Compose's LazyListMeasureResult (renamed internal; no measuring): the first visible item and its scroll offset, the main-axis offset and size of each visible item, and the viewport; a small scroll moves it without a new measure.
package unnamed;

public class ScrollPosition {
    /** The constraints the items were measured with (packed Constraints). */
    public long childConstraints;
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    /** Main-axis offset and size (spacing included) of each visible item, in order. */
    public final int[] offsets;
    public final int[] sizes;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    /** The scroll this position was moved by. */
    public final float consumedScroll;

    public ScrollPosition(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int[] offsets, int[] sizes,
                          int viewportStartOffset, int viewportEndOffset, float consumedScroll) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.offsets = offsets;
        this.sizes = sizes;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.consumedScroll = consumedScroll;
    }

    /**
     * This position scrolled by delta pixels (negative: forward) when every visible item stays
     * partly in the viewport and the first one stays first; null when the list must be measured anew.
     */
    public ScrollPosition moveBy(int delta, boolean updateAnimations) {
        int count = offsets.length;
        if (count == 0) {
            return null;
        }
        int firstOffset = firstVisibleItemScrollOffset - delta;
        if (firstOffset < 0 || firstOffset >= sizes[0]) {
            return null;
        }
        int last = count - 1;
        boolean canApply = delta < 0
                ? offsets[0] + sizes[0] - viewportStartOffset > -delta && offsets[last] + sizes[last] - viewportEndOffset > -delta
                : viewportStartOffset - offsets[0] > delta && viewportEndOffset - offsets[last] > delta;
        if (!canApply) {
            return null;
        }
        int[] moved = new int[count];
        for (int i = 0; i < count; i++) {
            moved[i] = offsets[i] + delta;
        }
        return new ScrollPosition(firstVisibleItemIndex, firstOffset, moved, sizes, viewportStartOffset, viewportEndOffset, delta);
    }
}
