package unnamed;

/**
 * A callback of the calibration question (ComposeSwitchLambda kind 0) that keeps the reading's
 * time, picked by kind. Kind 1 answers no: the question is left and the reading is opened in the
 * entry screen instead ("insulin?insulin=0&reading=" with the time as given).
 */
public final class NavLoader implements ColorList {
    public final NavigatorOwner owner;
    public final String reading;
    public final int kind;

    public NavLoader(NavigatorOwner owner, String reading, int kind) {
        this.owner = owner;
        this.reading = reading;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.owner.popBackStack();
        NavigatorOwner.navigate(this.owner, "insulin?insulin=0&reading=" + this.reading);
        return KotlinUnit.INSTANCE;
    }
}
