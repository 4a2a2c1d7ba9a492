// Stand-in for Jetpack Compose's LayoutNode.UsageByParent (renamed internal): where a parent used a child's measurement, in its measure block, its layout block, or not at all.
package unnamed;

public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
