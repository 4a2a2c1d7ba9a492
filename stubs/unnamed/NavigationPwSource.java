// Stand-in for Jetpack Navigation's NavDestination (renamed internal): a destination created by, and kept with, its navigator.
package unnamed;

public class NavigationPwSource {
    public final NavigationBase navigator;

    public NavigationPwSource(NavigationBase navigator) {
        this.navigator = navigator;
    }
}
