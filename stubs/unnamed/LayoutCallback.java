// Stand-in for a renamed Compose placement lambda of a curved layout: places the curved children.
package unnamed;

public final class LayoutCallback implements ComposeLambda2 {
    public final CurvedLayoutState state;
    public final int kind;

    public LayoutCallback(CurvedLayoutState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        state.placeChildren((PlacementScope) placementScope);
        return KotlinUnit.INSTANCE;
    }
}
