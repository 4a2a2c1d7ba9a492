// Stand-in for Jetpack Navigation's NavGraph made by NavGraphNavigator (renamed internal): the graph destination of the "navigation" navigator.
package unnamed;

public class NavigationNode extends LegacyNavigator {
    public NavigationNode(NavigationBase navigator) {
        super(navigator);
    }
}
