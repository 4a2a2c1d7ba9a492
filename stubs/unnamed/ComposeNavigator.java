// Stand-in for Navigation Compose's ComposeNavigator (renamed internal): the "composable" navigator, whose destinations are composable screens.
package unnamed;

@NavigatorName("composable")
public class ComposeNavigator extends Navigator {
    @Override
    public NavEntry createDestination() {
        return new NavEntry(this);
    }
}
