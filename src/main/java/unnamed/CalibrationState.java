package unnamed;

/**
 * GlucoseEstimator's calibration: its weights, then bias, gain and the lower and upper bounds;
 * GlucoseEstimator.toBytes writes them in this order. The project states no weights, so a new
 * state has none.
 */
public final class CalibrationState {
    public float[] weights = new float[0];
    public float bias;
    public float gain;
    public float lower;
    public float upper;
}
