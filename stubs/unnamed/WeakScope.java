// Stand-in for a Compose foundation lambda of a LazyList (renamed internal, Function0 by kind): kind 1 answers the list's current scroll offset (the first visible item's offset).
package unnamed;

public final class WeakScope implements ColorList {
    public final FlowScope2 state;
    public final int kind;

    public WeakScope(FlowScope2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.firstVisibleOffset();
    }
}
