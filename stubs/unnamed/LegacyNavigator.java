// Stand-in for Jetpack Navigation's NavGraph (renamed internal): a destination holding child destinations by id and a start destination.
package unnamed;

public class LegacyNavigator extends NavEntry {
    public final GraphNodes nodes = new GraphNodes(this);

    public LegacyNavigator(NavigationBase navigator) {
        super(navigator);
    }
}
