// Stand-in for AndroidX Navigation Compose's composable destination (renamed internal): a route, whether it is a composable screen, and its content.
package unnamed;

public final class RouteEntry {
    public final String route;
    public final boolean composable;
    public final Object content;

    public RouteEntry(String route, boolean composable, Object content) {
        this.route = route;
        this.composable = composable;
        this.content = content;
    }
}
