// Stand-in for Jetpack Compose's PivotBringIntoViewSpec (renamed internal): the scroll-into-view spec of a TV (leanback) device, which keeps a focused item's leading edge at 30 % of the viewport.
package unnamed;

public final class TvStyle extends ScrollSpec {
    public static final TvStyle INSTANCE = new TvStyle();

    private static final float PARENT_FRACTION = 0.3f;
    private static final float CHILD_FRACTION = 0.0f;

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float itemSize = Math.abs((offset + size) - offset);
        boolean childSmallerThanParent = itemSize <= containerSize;
        float initialTarget = PARENT_FRACTION * containerSize - CHILD_FRACTION * itemSize;
        float spaceAvailable = containerSize - initialTarget;
        float target = childSmallerThanParent && spaceAvailable < itemSize ? containerSize - itemSize : initialTarget;
        return offset - target;
    }
}
