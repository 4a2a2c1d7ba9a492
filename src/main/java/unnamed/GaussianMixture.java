/*
 * Models a weighted mixture of normal distributions stored as three parallel arrays. cdf adds up
 * each component's weighted normal CDF, computed through an erf approximation, and quantile
 * inverts that CDF by bisection. The constructor checks that the arrays have equal length, but the
 * weights are not normalized here.
 */
package unnamed;

public final class GaussianMixture {
    public final float[] weights;
    public final float[] means;
    public final float[] variances;

    public GaussianMixture(float[] weights, float[] means, float[] variances) {
        this.weights = weights;
        this.means = means;
        this.variances = variances;
        // Matching lengths keep index i valid in all three arrays inside cdf and quantile.
        if (!(weights.length == means.length && means.length == variances.length)) {
            ArgumentUtils.throwIllegalState("mixture component arrays must agree in size");
            throw null;
        }
    }

    public final double cdf(double x) {
        float[] weights = this.weights;
        double sum = 0.0d;
        for (int i = 0; i < weights.length; i++) {
            // Flooring the variance at 1e-8 keeps sigma at least 1e-4, so a zero variance never
            // divides by zero.
            double sigma = Math.sqrt(Math.max(this.variances[i], 1.0E-8d));
            double weight = weights[i];
            double z = (x - this.means[i]) / sigma / SQRT2;
            double sign = z < 0.0d ? -1.0d : 1.0d;
            double abs = Math.abs(z);
            // polynomial approximation of erf(|z|)
            double t = 1.0d / (0.3275911d * abs + 1.0d);
            double erf = 1.0d - Math.exp(-abs * abs) * (((((1.061405429d * t - 1.453152027d) * t + 1.421413741d) * t
                    - 0.284496736d) * t + 0.254829592d) * t);
            // Each component's CDF is (1 + erf) / 2 with the sign restored; for example, x equal
            // to the mean gives z = 0, the polynomial sums to about 1, erf is about 0, and the
            // component adds weight * 0.5.
            sum += (erf * sign + 1.0d) * 0.5d * weight;
        }
        // Clamping absorbs approximation error and weights that sum above 1.
        return GlucoseUiHelpers.coerceInRange(sum, 0.0d, 1.0d);
    }

    public final float quantile(double p) {
        float[] weights = this.weights;
        if (weights.length == 0) {
            // An empty mixture has no quantile.
            return Float.NaN;
        }
        if (weights.length == 1) {
            // With a single component the quantile is exact: mean + sigma * inverseNormalCdf(p).
            return (float) ((Collections2.inverseNormalCdf(p) * Math.sqrt(Math.max(this.variances[0], 1.0E-8d))) + this.means[0]);
        }
        int length = weights.length;
        double d = Double.MAX_VALUE;
        double d2 = -1.7976931348623157E308d;
        // The search bracket spans 8 sigma below the lowest component and 8 sigma above the
        // highest, so the quantile lies inside it for any practical p.
        for (int i = 0; i < length; i++) {
            double sqrt = Math.sqrt(Math.max(this.variances[i], 1.0E-8d));
            d = Math.min(d, this.means[i] - (sqrt * 8.0d));
            d2 = Math.max(d2, this.means[i] + (8.0d * sqrt));
        }
        // bisection on the mixture CDF
        for (int i2 = 0; i2 < 44; i2++) {
            double d3 = (d + d2) * 0.5d;
            if (cdf(d3) < p) {
                d = d3;
            } else {
                d2 = d3;
            }
        }
        return (float) ((d + d2) * 0.5d);
    }

    public static final double SQRT2 = Math.sqrt(2.0d);
}
