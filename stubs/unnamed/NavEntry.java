// Stand-in for AndroidX Navigation's NavDestination (renamed internal): one destination of the graph, named by the navigator that shows it.
package unnamed;

public class NavEntry {
    /** Name of the navigator (e.g. "composable", "navigation") that navigates to this destination. */
    public final String navigatorName;

    public NavEntry(String navigatorName) {
        this.navigatorName = navigatorName;
    }
}
