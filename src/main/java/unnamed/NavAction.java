package unnamed;

/**
 * A one-argument callback of the navigation host, picked by kind. Kind 1 builds the graph of
 * HelpUiUtils.navigationHost: one Wear composable destination per route, each showing
 * ComposeSwitchLambda with its kind (the start route "main" is the main screen). Kinds 0, 2 and 3
 * get a reading's time (milliseconds) and open the entry screen for it: 2 for insulin, 0 and 3
 * for an entry without insulin.
 */
public final class NavAction implements ComposeLambda2 {
    public final NavigatorOwner owner;
    public final int kind;

    public NavAction(NavigatorOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Adds a destination of the "wear-navigator" navigator at route, whose content is ComposeSwitchLambda kind. */
    private void composable(NavGraphBuilder builder, String route, int kind) {
        WearNavDestination destination = new WearNavDestination(builder.provider.getNavigator("wear-navigator"), new ComposeSwitchLambda(this.owner, kind));
        destination.impl.route = route;
        destination.impl.id = "android-app://androidx.navigation/".concat(route).hashCode();
        builder.destinations.add(destination);
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 1: {
                NavGraphBuilder builder = (NavGraphBuilder) argument;
                composable(builder, "main", 9);
                composable(builder, "glucose", 10);
                composable(builder, "history", 2);
                composable(builder, "calibrations", 3);
                composable(builder, "sensors", 4);
                composable(builder, "mq", 1);
                composable(builder, "calibration", 5);
                composable(builder, "calibrate?ts={ts}&user={user}&sensor={sensor}&reading={reading}", 7);
                composable(builder, "confirm?ts={ts}&user={user}&sensor={sensor}&reading={reading}", 0);
                composable(builder, "insulin?insulin={insulin}&reading={reading}", 11);
                composable(builder, "toggles", 12);
                break;
            }
            case 2:
                NavigatorOwner.navigate(this.owner, "insulin?insulin=1&reading=" + argument);
                break;
            default:
                NavigatorOwner.navigate(this.owner, "insulin?insulin=0&reading=" + argument);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
