// Stand-in for Compose foundation's LazyLayoutSemanticState of a LazyList (renamed internal): the list's scroll position as its semantics report it.
package unnamed;

public final class FieldScrollState {
    public final FlowScope2 state;

    public FieldScrollState(FlowScope2 state) {
        this.state = state;
    }

    /** The scroll position: first visible item index and its offset, as one float (index + offset / 500). */
    public float scrollOffset() {
        return state.firstVisibleIndex() + state.firstVisibleOffset() / 500.0f;
    }
}
