// Stand-in for Compose foundation's drag state of a LazyList (renamed internal): turns drag deltas into scrolls of the list state.
package unnamed;

public final class DataStoreHolder {
    public final FlowScope2 state;

    public DataStoreHolder(FlowScope2 state) {
        this.state = state;
    }

    /** A drag by delta pixels: the first visible item's offset moves against it (not below 0). */
    public void dispatchRawDelta(float delta) {
        int offset = Math.max(0, state.firstVisibleOffset() - Math.round(delta));
        state.snapToItem(state.firstVisibleIndex(), offset);
    }
}
