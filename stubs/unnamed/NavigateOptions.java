// Stand-in for AndroidX Navigation's NavOptions (renamed internal): single-top, restore-state and pop-up-to of one navigation.
package unnamed;

public class NavigateOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final String popUpToRoute;
    public final boolean popUpToInclusive;

    public NavigateOptions(boolean singleTop, boolean restoreState, String popUpToRoute, boolean popUpToInclusive) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToRoute = popUpToRoute;
        this.popUpToInclusive = popUpToInclusive;
    }
}
