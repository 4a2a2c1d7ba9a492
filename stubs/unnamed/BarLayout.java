// Stand-in for Wear Compose's ScalingLazyListItemInfo (renamed internal): where one item of a scaling list sits, and how it is scaled and faded.
package unnamed;

public final class BarLayout {
    public final int index;
    public final Object key;
    /** The item's centre before scaling. */
    public final int offset;
    /** The item's centre after scaling. */
    public final int adjustedOffset;
    /** The scaled size. */
    public final int size;
    public final float scale;
    public final float alpha;
    /** The size before scaling. */
    public final int unadjustedSize;

    public BarLayout(int index, Object key, int offset, int adjustedOffset, int size, float scale, float alpha, int unadjustedSize) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.adjustedOffset = adjustedOffset;
        this.size = size;
        this.scale = scale;
        this.alpha = alpha;
        this.unadjustedSize = unadjustedSize;
    }

    @Override
    public String toString() {
        return "ScalingLazyListItemInfo(index=" + index + ", key=" + key + ", offset=" + offset + ", adjustedOffset=" + adjustedOffset
                + ", size=" + size + ", scale=" + scale + ", alpha=" + alpha + ", unadjustedSize=" + unadjustedSize + ")";
    }
}
