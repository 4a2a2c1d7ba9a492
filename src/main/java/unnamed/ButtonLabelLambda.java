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
        throw new UnsupportedOperationException("not available: the label of the picker's primary button");
    }
}
