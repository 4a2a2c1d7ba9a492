/*
 * Keeps a weighted bank of models, each a BleScanController whose handler is read as a state
 * vector and whose callbackHolder is read as a flattened covariance matrix, and turns them into a
 * summary snapshot. reset seeds every model from one clamped reading, and clear returns everything
 * to the uninitialized defaults. getMeasurementStats mixes the models into a FilterOutput and also
 * stores it in snapshot. writeState and readState save and restore the same fields in one fixed
 * order, and readState checks ranges before it recomputes the snapshot.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class SensorKalmanFilter {
    /**
     * One model per slot, POINT_COUNT in all; writeState and readState save and range-check each
     * model's handler state and callbackHolder covariance.
     */
    public final BleScanController[] sigmaPoints;
    /**
     * Reset by clear alongside sigmaPoints, but neither writeState nor readState saves or restores
     * it.
     */
    public final BleScanController[] sigmaPointsBackup;
    /**
     * Mixture weight per model, parallel to sigmaPoints; readState requires finite values in [0,
     * 1] that sum to 1 within 0.001.
     */
    public final float[] weights;
    public final MeasurementNoise measurementNoise;
    public final ProcessNoise processNoise;
    public final DoublePair accelNoise;
    public boolean initialized;
    /**
     * -1 means no model is chosen; reset takes the value from its input, and readState fails an
     * initialized state whose value is negative.
     */
    public int modelIndex;
    public long lastUpdateTime;
    public long previousUpdateTime;
    public double lastDelta;
    public double processNoiseSnapshot;
    public double biasEstimate;
    public double biasVariance;
    /**
     * Last result of getMeasurementStats; clear sets it to null.
     */
    public FilterOutput snapshot;
    public FilterEventState lastEvent;
    public FilterConfig config;
    public double minimumConfidence;
    public double speedFactor;
    public double rateOffset;
    public double baseOffset;
    /**
     * NaN means no value yet, as set by the constructor, reset and clear; readState restores
     * lastRange and lastSpeed without range checks.
     */
    public double lastRange;
    public double lastSpeed;
    public double lastEstimate;

    // Work buffers sized by the model count.
    public final double[] covarianceBuffer = new double[7 * 7];
    public final double[] tempBuffer7 = new double[7];
    public final double[] tempBuffer9 = new double[9];
    public final double[] scratch7 = new double[7];
    public final double[] stateBuffer = new double[7];
    public final double[] residualBuffer = new double[7];
    public final double[] meanBuffer = new double[SigmaConstants.POINT_COUNT];
    public final double[] covarianceMatrix = new double[SigmaConstants.POINT_COUNT * SigmaConstants.POINT_COUNT];
    public final double[] meanAccumulator = new double[SigmaConstants.POINT_COUNT];
    public final double[] weightAccumulator = new double[SigmaConstants.POINT_COUNT];
    public final float[] means = new float[SigmaConstants.POINT_COUNT];
    public final float[] offsets = new float[SigmaConstants.POINT_COUNT];
    public final float[] variances = new float[SigmaConstants.POINT_COUNT];
    public final float[] skews = new float[SigmaConstants.POINT_COUNT];
    public final float[] varianceBuffer = new float[SigmaConstants.POINT_COUNT];
    /**
     * writeState writes this first, and readState rejects a stream whose first float differs from
     * it by more than 1e-4.
     */
    public float formatVersion = 1.27f;

    /**
     * Sets the same defaults that reset and clear restore: process noise 0.03, accelNoise.first
     * 5.5, NaN for lastRange and lastSpeed, and modelIndex -1. initialized stays false.
     */
    public SensorKalmanFilter() {
        BleScanController[] points = new BleScanController[SigmaConstants.POINT_COUNT];
        for (int i = 0; i < points.length; i++) points[i] = new BleScanController(0);
        this.sigmaPoints = points;
        BleScanController[] backup = new BleScanController[SigmaConstants.POINT_COUNT];
        for (int i = 0; i < backup.length; i++) backup[i] = new BleScanController(0);
        this.sigmaPointsBackup = backup;
        this.weights = new float[SigmaConstants.POINT_COUNT];
        MeasurementNoise mn = new MeasurementNoise(0);
        mn.temperature = Float.NaN;  // sentinel: no temperature yet
        mn.scaleFactor = Float.NaN;  // sentinel
        this.measurementNoise = mn;
        ProcessNoise pn = new ProcessNoise();
        pn.value = 0.03;
        this.processNoise = pn;
        DoublePair an = new DoublePair();
        an.first = 5.5;
        this.accelNoise = an;
        this.config = new FilterConfig(0f, 0f, 0f, 0f, 1f, false);
        this.lastRange = Double.NaN;
        this.lastSpeed = Double.NaN;
        this.modelIndex = -1;
    }

    // Combines the per-model estimates into one summary snapshot.
    public final FilterOutput getMeasurementStats() {
        for (int i = 0; i < SigmaConstants.POINT_COUNT; i++) {
            BleScanController point = sigmaPoints[i];
            // means holds each model's weight and serves as the mixture weights of both mixtures
            // below, while offsets holds each model's state[0].
            means[i] = weights[i];
            double[] state = (double[]) point.handler;
            offsets[i] = (float) state[0];

            double velocity = state[2];
            double processTerm = rateOffset * 0.45 + baseOffset;
            double accelTerm = accelNoise.first * velocity;
            // The state[0] variance widens the model's own P[0][0] by velocity squared times 4.84
            // (2.2 squared), the process term and the squared accel term, floored at 1e-8 so no
            // component has zero width. For example, P00 0.55, velocity 0.1, zero offsets and
            // accelNoise.first 5.5 give 0.55 + 0.0484 + 0 + 0.3025 = 0.9009.
            variances[i] = (float) Math.max(point.getMatrixValue(0, 0) + velocity * velocity * 4.840000000000001
                    + processTerm + 1.0 * accelTerm * accelTerm, 1e-08);

            // The second mixture covers state[2], using P[2][2] floored at 1e-8 as its variance.
            skews[i] = (float) ((double[]) point.handler)[2];
            varianceBuffer[i] = (float) Math.max(point.getMatrixValue(2, 2), 1e-08);
        }

        // The arrays are copied so each mixture holds its own inputs, because these scratch arrays
        // are refilled on the next call.
        GaussianMixture mixture = new GaussianMixture(
                Arrays.copyOf(means, means.length),
                Arrays.copyOf(offsets, offsets.length),
                Arrays.copyOf(variances, variances.length)
        );
        float[] skewWeights = Arrays.copyOf(means, means.length);
        GaussianMixture skewMixture = new GaussianMixture(
                skewWeights,
                Arrays.copyOf(skews, skews.length),
                Arrays.copyOf(varianceBuffer, varianceBuffer.length)
        );

        // Quantiles of the state[0] mixture give a 90% interval and its median.
        float q05 = (float) mixture.quantile(0.05);
        float q95 = (float) mixture.quantile(0.95);
        float median = (float) mixture.quantile(0.5);

        float intervalWidth = q95 - q05;
        if (intervalWidth < 0.0f) intervalWidth = 0.0f;

        // Clamping the median first and then taking min and max against it keeps lower <= median
        // <= upper, all within [0.6, 35].
        float medianClamped = GlucoseUiHelpers.coerceInRange(median, 0.6f, 35.0f);
        float lowerClamped = GlucoseUiHelpers.coerceInRange(Math.min(q05, medianClamped), 0.6f, 35.0f);
        float upperClamped = GlucoseUiHelpers.coerceInRange(Math.max(q95, medianClamped), 0.6f, 35.0f);

        float[] skewMeans = skewMixture.means;
        // Weighted mean of state[2] across the models, using the copied weights.
        double muAccum = 0.0;
        for (int i = 0; i < skewWeights.length; i++) {
            muAccum += (double) (skewWeights[i] * skewMeans[i]);
        }
        float fusedMean = (float) muAccum;

        // The same sum taken over the mixture's own weights array, used as the centre for the
        // spread below.
        double nufAccum = 0.0;
        for (int i = 0; i < skewMixture.weights.length; i++) {
            nufAccum += (double) (skewMixture.weights[i] * skewMeans[i]);
        }
        double nufMean = (float) nufAccum;

        // Law of total variance: each model adds its squared distance from the centre plus its own
        // variance, times its weight. For example, weights 0.5 and 0.5, means 0 and 0.2, and
        // variances 0.01 give 0.5*(0.01+0.01)*2 = 0.02, so sigma is about 0.141.
        double sigma2Accum = 0.0;
        for (int i = 0; i < skewWeights.length; i++) {
            double diff = skewMeans[i] - nufMean;
            sigma2Accum += (diff * diff + skewMixture.variances[i]) * skewWeights[i];
        }
        float fusedSigma = (float) Math.sqrt((float) Math.max((float) sigma2Accum, 0.0f));

        // Probability mass of the state[2] mixture that lies below zero.
        float lowProb = (float) skewMixture.cdf(0.0);

        // The first, second and fourth weights pass through unchanged as output fields.
        float keepProbability = weights[0];
        float trendUpProbability = weights[1];

        // The inner clamp already caps the config blend at 0.4, so the outer [0, 1] clamp never
        // changes it.
        float confidenceBase = GlucoseUiHelpers.coerceInRange(
                GlucoseUiHelpers.coerceInRange(config.confidenceScale * 0.3f + config.confidenceBase * 0.22f, 0.0f, 0.4f),
                0.0f, 1.0f
        );

        // The weighted sum of |state[6]| is divided by 1.2 and clamped to [0, 1]; quality takes
        // the largest of this value, the config blend and minimumConfidence.
        double sigmaPointVariance = 0.0;
        for (int i = 0; i < SigmaConstants.POINT_COUNT; i++) {
            double weight = weights[i];
            sigmaPointVariance = Math.abs(((double[]) sigmaPoints[i].handler)[6]) * weight + sigmaPointVariance;
        }
        double qualityFromSigma = GlucoseUiHelpers.coerceInRange(sigmaPointVariance / 1.2, 0.0, 1.0);

        double qualityMin = Math.max((double) confidenceBase, minimumConfidence);
        double quality = GlucoseUiHelpers.coerceInRange(Math.max(qualityMin, qualityFromSigma), 0.0, 1.0);

        float fourthWeight = weights[3];

        // The last field maps interval width into (0, 1]: width 0 gives 1, width 2.2 gives 1/(1+1)
        // = 0.5, and width 4.4 gives 1/3.
        return this.snapshot = new FilterOutput(
                medianClamped,
                lowerClamped,
                upperClamped,
                fusedMean,
                fusedSigma,
                lowProb,
                keepProbability,
                trendUpProbability,
                (float) quality,
                fourthWeight,
                GlucoseUiHelpers.coerceInRange(1.0F / (((intervalWidth) / 2.2F) + 1.0F), 0.0F, 1.0F)
        );
    }

    /**
     * Starts every model from the same reading clamped to [0.6, 35] with fixed covariances and
     * weights 0.55, 0.25, 0.1 and 0.1. It then marks the filter initialized and computes a first
     * snapshot before clearing lastEvent.
     */
    public final void reset(float glucose, SensorInput input) {
        double clampedGlucose = GlucoseUiHelpers.coerceInRange((double) glucose, 0.6, 35.0);

        this.processNoise.value = 0.03;
        this.accelNoise.first = 5.5;
        this.accelNoise.second = 0.0;
        this.minimumConfidence = 0.0;
        this.speedFactor = 0.0;
        this.rateOffset = 0.0;
        this.baseOffset = 0.0;
        this.lastRange = Double.NaN;
        this.lastSpeed = Double.NaN;
        this.lastEstimate = 0.0;

        for (int i = 0; i < SigmaConstants.POINT_COUNT; i++) {
            BleScanController point = this.sigmaPoints[i];
            point.reset();

            double[] state = (double[]) point.handler;
            state[0] = clampedGlucose;
            state[1] = clampedGlucose;

            point.setMatrixValue(0, 0, 0.55);
            point.setMatrixValue(1, 1, 0.55);
            // The off-diagonal 0.495 is 0.9 times 0.55, so states 0 and 1 start with a correlation
            // of 0.9.
            point.setMatrixValue(0, 1, 0.49500000000000005);
            point.setMatrixValue(1, 0, 0.49500000000000005);
            point.setMatrixValue(2, 2, 0.02);
            point.setMatrixValue(3, 3, 0.004);
            point.setMatrixValue(4, 4, 0.0006);
            point.setMatrixValue(5, 5, 0.06);
            point.setMatrixValue(6, 6, 0.02);
        }

        // Only the first four weights are set; they sum to 1, which readState later requires.
        this.weights[0] = 0.55f;
        this.weights[1] = 0.25f;
        this.weights[2] = 0.1f;
        this.weights[3] = 0.1f;
        this.initialized = true;
        this.modelIndex = input.modelIndex;
        this.lastUpdateTime = input.timestamp;
        this.lastDelta = 0.0;
        this.processNoiseSnapshot = this.processNoise.value;

        input.prepare();
        // Computed before lastEvent is cleared, so snapshot is valid as soon as reset returns.
        this.getMeasurementStats();
        this.lastEvent = null;
    }

    /**
     * Weighted mean of state[0], with negative weights counted as zero; for example, weights 0.75
     * and 0.25 on values 4 and 8 give 5. When no weight is positive, as after clear, it falls back
     * to the first model's state[0].
     */
    public final double getWeightedEstimate() {
        double weightedSum = 0.0;
        double weightTotal = 0.0;

        for (int i = 0; i < SigmaConstants.POINT_COUNT; i++) {
            double weight = Math.max(this.weights[i], 0.0);
            double value = ((double[]) this.sigmaPoints[i].handler)[0];

            weightedSum += value * weight;
            weightTotal += weight;
        }

        if (weightTotal > 0.0) {
            return weightedSum / weightTotal;
        }

        return ((double[]) this.sigmaPoints[0].handler)[0];
    }

    /**
     * Restores what writeState wrote, in the same order. Array lengths come from this instance, so
     * both sides must share POINT_COUNT and the matrix sizes. Fields are assigned as they are
     * read, so a false return from a check after loading leaves the loaded values in place, and an
     * uninitialized state is accepted without checks.
     */
    public final boolean readState(DataInputStream input) throws IOException {
        float version = input.readFloat();
        // abs(x) <= MAX_VALUE is false for NaN and for infinities, so this check and the later
        // ones of the same form reject non-finite values.
        if (!(Math.abs(version) <= Float.MAX_VALUE) || Math.abs(version - this.formatVersion) > 1.0e-4f) {
            return false;
        } else {
            this.initialized = input.readBoolean();
            this.modelIndex = input.readInt();
            this.lastUpdateTime = input.readLong();
            this.previousUpdateTime = input.readLong();
            this.lastDelta = input.readDouble();
            this.processNoiseSnapshot = input.readDouble();
            this.biasEstimate = input.readDouble();
            this.biasVariance = input.readDouble();
            int i = 0;

            float[] weightArray = this.weights;
            for (int length = weightArray.length; i < length; ++i) {
                weightArray[i] = input.readFloat();
            }
            BleScanController[] sigmaPointsArr = this.sigmaPoints;

            for (BleScanController point : sigmaPointsArr) {
                // For each model the state vector comes first and then the covariance, matching
                // writeState.
                double[] covariance = (double[]) point.callbackHolder;
                double[] state = (double[]) point.handler;
                int index = 0;

                for (int stateLength = state.length; index < stateLength; ++index) {
                    double value = input.readDouble();
                    state[index] = value;
                }
                index = 0;

                for (int covarianceLength = covariance.length; index < covarianceLength; ++index) {
                    double value = input.readDouble();
                    covariance[index] = value;
                }
            }

            this.measurementNoise.temperature = input.readFloat();
            this.measurementNoise.scaleFactor = input.readFloat();
            this.processNoise.value = input.readDouble();
            this.accelNoise.first = input.readDouble();
            this.accelNoise.second = input.readDouble();
            this.minimumConfidence = input.readDouble();
            this.speedFactor = input.readDouble();
            this.rateOffset = input.readDouble();
            this.baseOffset = input.readDouble();
            this.lastRange = input.readDouble();
            this.lastSpeed = input.readDouble();

            // Checks run only for an initialized state. They reject a negative modelIndex, any
            // weight outside [0, 1], weights that do not sum to 1 within 0.001, and non-finite
            // bias values.
            if (this.initialized) {
                if (this.modelIndex < 0) {
                    return false;
                }

                float weightSum = 0.0F;

                for (float weight : this.weights) {
                    if (!(Math.abs(weight) <= Float.MAX_VALUE) || weight < 0.0F || weight > 1.0F) {
                        return false;
                    }

                    weightSum += weight;
                }

                if (Math.abs(weightSum - 1.0F) > 0.001F || !(Math.abs(this.biasEstimate) <= Double.MAX_VALUE) || !(Math.abs(this.biasVariance) <= Double.MAX_VALUE)) {
                    return false;
                }
                BleScanController[] pointsToCheck = this.sigmaPoints;

                for (BleScanController point : pointsToCheck) {
                    double[] state = (double[]) point.handler;
                    for (double value : state) {
                        if (!(Math.abs(value) <= Double.MAX_VALUE)) return false;
                    }

                    double[] cov = (double[]) point.callbackHolder;
                    for (double value : cov) {
                        if (!(Math.abs(value) <= Double.MAX_VALUE)) return false;
                    }

                    double[] s = (double[]) point.handler;
                    for (double value : s) {
                        if (!(Math.abs(value) <= Double.MAX_VALUE)) return false;
                    }

                    // state[0] and state[1] must lie in [0.6, 35], the range reset clamps to. Each
                    // of the next bounds is a round value times 1.001, for example 0.8 × 1.001 =
                    // 0.8008.
                    double range = s[0];
                    if (0.6 > range || range > 35.0) return false;

                    double speed = s[1];
                    if (0.6 > speed || speed > 35.0) return false;

                    if (Math.abs(s[2]) > 0.8008) return false;
                    double state4 = s[4];
                    if (-0.29028999999999994 > state4 || state4 > 0.22021999999999997) return false;
                    double state5 = s[5];
                    if (-2.5024999999999995 > state5 || state5 > 2.5024999999999995) return false;

                    // Only the diagonal of the covariance must be non-negative.
                    for (int k = 0; k < 7; k++) {
                        if (point.getMatrixValue(k, k) < 0.0) return false;
                    }
                }

                MeasurementNoise noise = measurementNoise;
                // NaN temperature or scale factor means unset and passes; otherwise temperature
                // must lie in [-40, 90] and the scale factor must be positive.
                if ((!Float.isNaN(noise.temperature)) && !(-40.0f <= noise.temperature && noise.temperature <= 90.0f)) {
                    return false;
                }

                float scaleFactor = measurementNoise.scaleFactor;
                if (!Float.isNaN(scaleFactor)) {
                    if (!(measurementNoise.scaleFactor > 0.0F)) {
                        return false;
                    }
                }

                // Process noise must lie in [0.004, 1.6], accelNoise.first in [2, 12], and
                // |accelNoise.second| must be at most 0.5005; the defaults 0.03, 5.5 and 0 all
                // pass.
                if (!(Math.abs(processNoise.value) <= Double.MAX_VALUE) || !(
                        0.004 <= processNoise.value) || !(
                        processNoise.value <= 1.6) || (!(
                        Math.abs(accelNoise.first) <= Double.MAX_VALUE))) {
                    return false;
                }

                if (!(2.0 <= accelNoise.first && accelNoise.first <= 12.0)) {
                    return false;
                }

                if (!(Math.abs(accelNoise.second) <= Double.MAX_VALUE && Math.abs(accelNoise.second) <= 0.5005)) {
                    return false;
                }

                // The snapshot is not stored in the stream, so it is recomputed from the restored
                // models.
                this.getMeasurementStats();
                return true;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns every field to its constructor default, zeroes all weights, resets both model
     * arrays, and drops snapshot and lastEvent. Unlike reset, it seeds no state and leaves
     * initialized false.
     */
    public final void clear() {
        BleScanController[] pointsInUse = this.sigmaPoints;

        for (BleScanController ukf1BleController : pointsInUse) {
            ukf1BleController.reset();
        }

        BleScanController[] pointsInBackup = this.sigmaPointsBackup;

        for (BleScanController ukf1BleController2 : pointsInBackup) {
            ukf1BleController2.reset();
        }

        float[] weightArray = this.weights;
        int length = weightArray.length;
        Arrays.fill(weightArray, 0, length, 0.0F);
        this.measurementNoise.temperature = Float.NaN;
        this.measurementNoise.scaleFactor = Float.NaN;
        this.processNoise.value = 0.03;
        this.accelNoise.first = 5.5;
        this.accelNoise.second = 0.0;
        this.minimumConfidence = 0.0;
        this.speedFactor = 0.0;
        this.rateOffset = 0.0;
        this.baseOffset = 0.0;
        this.lastRange = Double.NaN;
        this.lastSpeed = Double.NaN;
        this.initialized = false;
        this.modelIndex = -1;
        this.lastUpdateTime = 0L;
        this.previousUpdateTime = 0L;
        this.lastDelta = 0.0;
        this.processNoiseSnapshot = 0.0;
        this.biasEstimate = 0.0;
        this.biasVariance = 0.0;
        this.lastEstimate = 0.0;
        this.snapshot = null;
        this.lastEvent = null;
    }

    /**
     * Writes the format version, the scalar fields and the weights, then each model's state and
     * covariance, then the noise and tuning fields. readState reads in exactly this order, so a
     * change to one must be mirrored in the other. NaN sentinels are written as they are.
     */
    public final void writeState(DataOutputStream output) throws IOException {
        output.writeFloat(this.formatVersion);
        output.writeBoolean(this.initialized);
        output.writeInt(this.modelIndex);
        output.writeLong(this.lastUpdateTime);
        output.writeLong(this.previousUpdateTime);
        output.writeDouble(this.lastDelta);
        output.writeDouble(this.processNoiseSnapshot);
        output.writeDouble(this.biasEstimate);
        output.writeDouble(this.biasVariance);
        float[] weightArray = this.weights;

        for (float value : weightArray) {
            output.writeFloat(value);
        }

        BleScanController[] sigmaPointsArr = this.sigmaPoints;

        for (BleScanController point : sigmaPointsArr) {
            double[] covariance = (double[]) point.callbackHolder;
            double[] state = (double[]) point.handler;
            int covarianceIndex = 0;
            int stateIndex = 0;

            for (int stateLength = state.length; stateIndex < stateLength; ++stateIndex) {
                output.writeDouble(state[stateIndex]);
            }

            for (int covarianceLength = covariance.length; covarianceIndex < covarianceLength; ++covarianceIndex) {
                output.writeDouble(covariance[covarianceIndex]);
            }
        }

        output.writeFloat(this.measurementNoise.temperature);
        output.writeFloat(this.measurementNoise.scaleFactor);
        output.writeDouble(this.processNoise.value);
        output.writeDouble(this.accelNoise.first);
        output.writeDouble(this.accelNoise.second);
        output.writeDouble(this.minimumConfidence);
        output.writeDouble(this.speedFactor);
        output.writeDouble(this.rateOffset);
        output.writeDouble(this.baseOffset);
        output.writeDouble(this.lastRange);
        output.writeDouble(this.lastSpeed);
    }
}
