package unnamed;

/**
 * The decrease (kind 0) and increase (kind 1) buttons of the value picker TemperatureRow shows:
 * each click moves the picked value one step down or up, kept within min..max.
 */
public final class AdjustValueLambda implements ColorList {
    public final float step;
    public final float min;
    public final float max;
    public final MutableFloatValue value;
    public final int kind;

    public AdjustValueLambda(float step, float min, float max, MutableFloatValue value, int kind) {
        this.step = step;
        this.min = min;
        this.max = max;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float current = value.getFloat();
        float next = kind == 0 ? current - step : current + step;
        value.setFloat(GlucoseUiHelpers.coerceInRange(next, min, max));
        return KotlinUnit.INSTANCE;
    }
}
