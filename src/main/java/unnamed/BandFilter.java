package unnamed;

/**
 * One of GlucoseEstimator's two band filters (lowBand made with 2, highBand with 1): its state
 * values, as many as the number it was made with, written with the estimator's state in order.
 */
public final class BandFilter {
    public final float[] values;

    public BandFilter(int size) {
        this.values = new float[size];
    }
}
