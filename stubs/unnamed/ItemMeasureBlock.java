// Stand-in for the onItemPremeasured block of Jetpack Compose's lazy list prefetch (renamed internal lambda): the item index and the measure result it was scheduled from.
package unnamed;

public final class ItemMeasureBlock {
    public final int index;
    public final ScrollPosition layout;

    public ItemMeasureBlock(int index, ScrollPosition layout) {
        this.index = index;
        this.layout = layout;
    }
}
