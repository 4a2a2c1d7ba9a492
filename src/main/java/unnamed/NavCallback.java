package unnamed;

/**
 * A no-argument callback of a navigation destination, picked by kind: it opens another
 * destination of the graph that NavAction kind 1 builds, or goes back. The kinds are those
 * ComposeSwitchLambda hands to its screens: 3 to 5 the MQ sensor screen, 6 and 9 the calibration
 * screens, 7 the insulin entry, 8 the calibration list, 10 and 11 the glucose screen, 12 to 16 and 18 the
 * main screen and 17 the sensor picker.
 */
public final class NavCallback implements ColorList {
    public final NavigatorOwner owner;
    public final int kind;

    public NavCallback(NavigatorOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        NavigatorOwner owner = this.owner;
        switch (this.kind) {
            case 3:
            case 14:
                NavigatorOwner.navigate(owner, "sensors");
                break;
            case 4:
            case 17:
                NavigatorOwner.navigate(owner, "calibration");
                break;
            case 10:
            case 13:
                NavigatorOwner.navigate(owner, "history");
                break;
            case 12:
                NavigatorOwner.navigate(owner, "glucose");
                break;
            case 15:
                NavigatorOwner.navigate(owner, "calibrations");
                break;
            case 16:
                NavigatorOwner.navigate(owner, "mq");
                break;
            case 18:
                NavigatorOwner.navigate(owner, "toggles");
                break;
            default:
                // 5, 6, 7, 8, 9 and 11: the screen is done, back to the one it was opened from.
                owner.popBackStack();
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
