package unnamed;

/**
 * One calibration point of AdaptiveEstimator: the time it was taken, the sensor's raw value then
 * and the reference (finger-stick) value entered for it.
 */
public final class CalibrationSample {
    public final long time;
    public final float raw;
    public final float reference;

    public CalibrationSample(long time, float raw, float reference) {
        this.time = time;
        this.raw = raw;
        this.reference = reference;
    }
}
