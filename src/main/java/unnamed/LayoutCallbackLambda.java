package unnamed;

/**
 * The modifier callback of the calibration value picker (TemperatureRow kind 0), handed to the
 * picker column's modifier: it holds the picker's step, its min and max, the value state and the
 * picked value it works on. ModifierCallback has no members the project calls.
 */
public final class LayoutCallbackLambda implements ModifierCallback {
    public final float step;
    public final float min;
    public final float max;
    public final MutableState2 valueState;
    public final MutableFloatValue value;
    public final int kind;

    public LayoutCallbackLambda(float step, float min, float max, MutableState2 valueState, MutableFloatValue value, int kind) {
        this.step = step;
        this.min = min;
        this.max = max;
        this.valueState = valueState;
        this.value = value;
        this.kind = kind;
    }
}
