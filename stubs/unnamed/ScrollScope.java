// Stand-in for Jetpack Compose's LazyListAnimateScrollScope (renamed internal): the lazy list state an animated scroll to an item moves, its last visible item and the distance to an item.
package unnamed;

public final class ScrollScope {
    public final FlowScope2 state;

    public ScrollScope(FlowScope2 state) {
        this.state = state;
    }

    /** Index of the last visible item; 0 when none is visible. */
    public int lastVisibleIndex() {
        int[] visible = state.layoutInfo().visibleIndexes;
        return visible.length == 0 ? 0 : visible[visible.length - 1];
    }

    /**
     * Pixels from the list's start to item index: a visible item's offset; otherwise the average
     * visible item size times the items between, less the first item's scroll offset.
     */
    public static int distanceTo(ScrollScope scope, int index) {
        ListLayoutInfo info = scope.state.layoutInfo();
        int[] visible = info.visibleIndexes;
        if (visible.length == 0) {
            return 0;
        }
        for (int i = 0; i < visible.length; i++) {
            if (visible[i] == index) {
                return info.visibleOffsets[i];
            }
        }
        int total = 0;
        for (int size : info.visibleSizes) {
            total += size;
        }
        int averageSize = total / visible.length;
        return averageSize * (index - scope.state.firstVisibleIndex()) - scope.state.firstVisibleOffset();
    }

    /**
     * scrollBy(delta) of the scroll an animated scroll runs in: nothing is measured here, so no item
     * moves and nothing of the delta is consumed (0), which ends the animation as at a list's end.
     */
    public float scrollBy(float delta) {
        return 0f;
    }
}
