package unnamed;

/**
 * GlucoseEstimator's trend state: the scale it was made with (the estimator's scale at reset), the
 * trend level, how many samples it has taken in, their running mean and variance, and the last
 * sample. GlucoseEstimator.toBytes writes the fields in this order.
 */
public final class TrendState {
    public float scale;
    public float level;
    public int count;
    public float mean;
    public float variance;
    public float last;

    public TrendState(float scale) {
        this.scale = scale;
    }
}
