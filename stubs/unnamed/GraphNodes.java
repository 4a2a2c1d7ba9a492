// Stand-in for Jetpack Navigation's NavGraphImpl (renamed internal): a graph's child destinations by id, and its start destination's id and route.
package unnamed;

public final class GraphNodes {
    public final LegacyNavigator graph;
    public final IntMap destinations = new IntMap();
    public int startId;
    public String startRoute;

    public GraphNodes(LegacyNavigator graph) {
        this.graph = graph;
    }

    /** The destination with this id among the graph's children, else among its parent graph's. */
    public NavEntry findNode(int id) {
        NavEntry node = (NavEntry) destinations.get(id);
        if (node != null) {
            return node;
        }
        LegacyNavigator parent = graph.parent;
        return parent != null ? parent.nodes.findNode(id) : null;
    }
}
