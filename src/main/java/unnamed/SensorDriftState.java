package unnamed;

/**
 * GlucoseEstimator's sensor drift state: seven floats that GlucoseEstimator writes with
 * writeFilter and reads back with readState, in this order. (AdaptiveEstimator's trackers are
 * DriftTracker.)
 */
public final class SensorDriftState {
    public float level;
    public float trend;
    public float baseline;
    public float drift;
    public float gain;
    public float bias;
    public float last;
}
