// Stand-in for AndroidX Navigation's NavDestination (renamed internal): one destination of the graph, created by and kept with its navigator, named by the navigator's @NavigatorName.
package unnamed;

public class NavEntry {
    public final NavigationBase navigator;
    /** Name of the navigator (e.g. "composable", "navigation") that navigates to this destination. */
    public final String navigatorName;
    public final DestinationImpl impl = new DestinationImpl(this);
    /** The graph this destination is a child of; null for none. */
    public LegacyNavigator parent;

    public NavEntry(NavigationBase navigator) {
        this.navigator = navigator;
        NavigatorName name = navigator.getClass().getAnnotation(NavigatorName.class);
        this.navigatorName = name != null ? name.value() : null;
    }
}
