// Stand-in for Jetpack Compose's LazyListLayoutInfo (renamed internal): the item count of a lazy list and the index, main-axis offset and size of each visible item.
package unnamed;

public final class ListLayoutInfo {
    public final int itemCount;
    public final int[] visibleIndexes;
    public final int[] visibleOffsets;
    public final int[] visibleSizes;

    public ListLayoutInfo(int itemCount, int[] visibleIndexes, int[] visibleOffsets, int[] visibleSizes) {
        this.itemCount = itemCount;
        this.visibleIndexes = visibleIndexes;
        this.visibleOffsets = visibleOffsets;
        this.visibleSizes = visibleSizes;
    }
}
