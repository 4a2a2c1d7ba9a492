/*
 * Registered under the navigator name "navigation", it creates a NavigationNode bound to itself
 * for each destination request.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationFactory extends NavigationBase {
    @Override
    public final LegacyNavigator createDestination() {
        return new NavigationNode(this);
    }

    public NavigationFactory(NavigationConfig navigationConfig) {
        super(navigationConfig);
    }
}
