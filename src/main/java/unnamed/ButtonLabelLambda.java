package unnamed;

/** The label content of the calibration picker's primary button (kind 0), which depends on showLabel. */
public final class ButtonLabelLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final boolean showLabel;

    public ButtonLabelLambda(int kind, boolean showLabel) {
        this.kind = kind;
        this.showLabel = showLabel;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The project states no other label for either case: the button calibrates.
        Composer2 c = (Composer2) composer;
        TextComposables.text(SwitchImpl.stringResource(tk.gardetor.R.string.calibrate, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        return KotlinUnit.INSTANCE;
    }
}
