// Stand-in for Jetpack Navigation's Navigator (renamed internal): the navigator a destination belongs to.
package unnamed;

public abstract class NavigationBase {
    /** The provider a graph navigator looks its destinations' navigators up in; null for others. */
    public NavigationConfig provider;

    public NavigationBase() {
    }

    public NavigationBase(NavigationConfig provider) {
        this.provider = provider;
    }

    /** A new destination of this navigator (a graph, for the graph navigator). */
    public abstract NavEntry createDestination();
}
