package unnamed;

/**
 * The glucose levels the chart marks (GlucoseGraphDrawable): the target band from highValue down
 * to lowValue, and the two reference lines at targetValue and currentValue.
 */
public final class GraphPoint {
    public final float highValue;
    public final float lowValue;
    public final float currentValue;
    public final float targetValue;

    public GraphPoint(float highValue, float lowValue, float currentValue, float targetValue) {
        this.highValue = highValue;
        this.lowValue = lowValue;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
    }
}
