package unnamed;

@NavigatorName("navigation")
public final class NavigationFactory extends NavigationBase {
    @Override
    public final NavEntry createNavigator() {
        return new NavigationNode(this);
    }

    @Override
    public final LegacyNavigator createLegacyNavigator() {
        return new NavigationNode(this);
    }

    public NavigationFactory(NavigationConfig navigationConfig) {
        super(navigationConfig);
    }
}
