package unnamed;

/**
 * Calculator.modelResult's state for one sensor key: the gain asked for and the one in use, the
 * last index and value, the smoothed temperature, and whether the next value starts afresh.
 */
public final class FilterState {
    public final float requestedGain;
    public float gain;
    public int lastIndex = -1;
    public float lastValue = Float.NaN;
    public float temperature = Float.NaN;
    public boolean resetPending;

    public FilterState(float requestedGain) {
        this.requestedGain = requestedGain;
        this.gain = requestedGain;
    }
}
