package unnamed;

/**
 * SensorKalmanFilter's summary of its models: the median glucose and its 5%..95% band (mmol/L,
 * clamped to 0.6..35), the fused mean and sigma, the probability mass below zero of the skew
 * mixture, the weights of the keep and trend-up models, the quality (0..1), the fourth model's
 * weight, and a stability that shrinks as the band widens.
 */
public final class FilterOutput {
    public final float median;
    public final float lower;
    public final float upper;
    public final float mean;
    public final float sigma;
    public final float lowProbability;
    public final float keepProbability;
    public final float trendUpProbability;
    public final float quality;
    public final float fourthWeight;
    public final float stability;

    public FilterOutput(float median, float lower, float upper, float mean, float sigma, float lowProbability, float keepProbability,
            float trendUpProbability, float quality, float fourthWeight, float stability) {
        this.median = median;
        this.lower = lower;
        this.upper = upper;
        this.mean = mean;
        this.sigma = sigma;
        this.lowProbability = lowProbability;
        this.keepProbability = keepProbability;
        this.trendUpProbability = trendUpProbability;
        this.quality = quality;
        this.fourthWeight = fourthWeight;
        this.stability = stability;
    }
}
