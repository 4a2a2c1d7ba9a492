// Stand-in for the placement block of Jetpack Compose's WrapContentNode (renamed lambda): places the child where the node's alignment puts it.
package unnamed;

public final class WrapPlacement implements ComposeLambda2 {
    public final StackLayoutNode node;
    public final int width;
    public final Placeable placeable;
    public final int height;
    public final MeasureScope scope;

    public WrapPlacement(StackLayoutNode node, int width, Placeable placeable, int height, MeasureScope scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    /** alignment(free space as packed IntSize, direction) gives the packed IntOffset of the child. */
    @Override
    public Object invoke(Object placementScope) {
        long space = Placeable.packOffset(width - placeable.width, height - placeable.height);
        long offset = (Long) node.alignment.invoke(space, scope.getLayoutDirection());
        ((PlacementScope) placementScope).place(placeable, (int) (offset >> 32), (int) offset);
        return KotlinUnit.INSTANCE;
    }
}
