package unnamed;

/**
 * What a calibration estimator gives for one sensor value: the calibrated value, the fitted line
 * (slope and intercept, null when no line was fitted), the offset from the sensor value, the weight
 * given to the nearest calibration, a confidence in 0..1, and the method that produced it.
 */
public final class TrendEstimate {
    public final double value;
    public final Double slope;
    public final Double intercept;
    public final double offset;
    public final double anchorWeight;
    public final double confidence;
    public final String method;

    public TrendEstimate(double value, Double slope, Double intercept, double offset, double anchorWeight, double confidence, String method) {
        this.value = value;
        this.slope = slope;
        this.intercept = intercept;
        this.offset = offset;
        this.anchorWeight = anchorWeight;
        this.confidence = confidence;
        this.method = method;
    }

    /** An estimate without a fitted line. */
    public TrendEstimate(double value, double offset, double anchorWeight, double confidence, String method) {
        this(value, null, null, offset, anchorWeight, confidence, method);
    }

    @Override
    public String toString() {
        return "TrendEstimate(value=" + value + ", slope=" + slope + ", intercept=" + intercept + ", offset=" + offset
                + ", anchorWeight=" + anchorWeight + ", confidence=" + confidence + ", method=" + method + ")";
    }
}
