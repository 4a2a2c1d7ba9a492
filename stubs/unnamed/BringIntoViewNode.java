// Stand-in for Jetpack Compose's BringIntoViewResponderNode (renamed internal): turns a child's request into bounds in the scroll container.
package unnamed;

public final class BringIntoViewNode {
    public final ScrollIntoViewNode scrollNode;

    public BringIntoViewNode(ScrollIntoViewNode scrollNode) {
        this.scrollNode = scrollNode;
    }

    /** The requested bounds (null when there are none), placed where the child lies in the container. */
    public static FloatRect requestedBounds(BringIntoViewNode node, LayerCoordinator child, BoundsProvider provider) {
        Object bounds = provider.execute();
        if (!(bounds instanceof FloatRect)) {
            return null;
        }
        FloatRect rect = (FloatRect) bounds;
        FloatRect placed = child != null ? child.roundedBounds : null;
        return placed == null ? rect : rect.offset(placed.left, placed.top);
    }
}
