/*
 * Turns a positive reading into a filtered value in two stages. First, update corrects the reading
 * against the calibration samples, using either a single age-weighted offset or a robust weighted
 * fit of scale and intercept. Then, once index is at least 120 and a positive rate is given, it
 * runs a level/trend regression and two DriftTracker instances, and blends them into a bounded
 * step away from the corrected value. All of this state sits in public fields that update changes
 * in place, and recordState closes out each call that returns a rounded result. restore reloads
 * the state from a binary snapshot and falls back to reset when the snapshot fails to read or
 * fails isValid.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class AdaptiveEstimator {
    /**
     * While false, isValid accepts any state, and the next gated update call reinitialises the
     * filters instead of running them.
     */
    public boolean active;
    /**
     * Share given to fastTracker in every blend. Each filtered step recomputes it within [0.05,
     * 0.95], and unreliable or reinitialised steps set it back to 0.18.
     */
    public float smoothing = 0.18f;
    /**
     * Multiplier in the model predicted = gain * rate + slope + delta. It moves toward covariance
     * / variance and is kept within [0.75, 1.35], the range isValid checks.
     */
    public float gain = 1.0f;
    /**
     * Offset term of the same model, nudged slightly each step and clamped to [-8, 12].
     */
    public float slope;
    /**
     * Exponential averages of the rate (level) and of the value (trend), both updated with the
     * same retain factor.
     */
    public float level;
    public float trend;
    /**
     * Decaying weighted variance of the rate about level and covariance of the value with it;
     * their ratio sets the gain target, and isValid requires variance above zero.
     */
    public float variance = 0.001f;
    public float covariance = 0.001f;
    /**
     * Inputs and output of the previous call, NaN until the first reinitialisation. They let
     * update form per-elapsed rates of change.
     */
    public float lastMeasure = Float.NaN;
    public float lastValue = Float.NaN;
    public float lastOutput = Float.NaN;
    /**
     * Calibration correction (calibrated minus value) from the previous call. A change of at least
     * 0.08 is added straight to both tracker offsets.
     */
    public float lastDelta = Float.NaN;
    /**
     * Set by recordState from its first argument; update treats a move of more than 1.2 from it as
     * a jump.
     */
    public float lastSpeed = Float.NaN;
    /**
     * Slow average of recordState's second argument. The first finite positive value seeds it
     * directly, because NaN fails the finiteness test.
     */
    public float smoothedSpeed = Float.NaN;
    /**
     * Time of the last call. update divides differences by 60000 and treats the result as elapsed
     * steps.
     */
    public long lastTime;
    /**
     * -1 until the first call. The filters only run when the new index is greater than this.
     */
    public int lastIndex = -1;
    /**
     * Number of filtered steps since the last reinitialisation, which seeds it at 1.
     */
    public int count;
    /**
     * Exponential averages of the per-elapsed change in rate (weight 0.35) and in value (weight
     * 0.3).
     */
    public float trendAverage;
    public float slopeAverage;
    /**
     * Value in [0, 1] that climbs toward 1 while the rate keeps falling by 0.02 or more per
     * elapsed step, and decays otherwise.
     */
    public float flag;
    /**
     * Exponential average of the absolute gap between the prediction and the blended prior tracker
     * offset; a larger value lowers consistency.
     */
    public float deviation;
    /**
     * Fraction of the gap to the tracker target that gets applied; it moves at most 0.06 per step
     * within [0.35, 1].
     */
    public float alpha = 0.75f;
    /**
     * Must match the factor stored in a snapshot to within 1e-4, or restore rejects the snapshot.
     */
    public float factor = 1.27f;
    /**
     * Both trackers receive the same predictions; every blend weights fastTracker by smoothing and
     * slowTracker by 1 - smoothing.
     */
    public final DriftTracker slowTracker = new DriftTracker(0.00025f);
    public final DriftTracker fastTracker = new DriftTracker(0.008f);
    /** The calibration samples (time, raw value, reference value) that update fits the reading to. */
    public final ArrayList<CalibrationSample> samples = new ArrayList<>();

    /**
     * Empty input gives 0; an even count averages the two middle values, e.g. {3, 1, 2, 5} sorts
     * to 1, 2, 3, 5 and gives 2.5.
     */
    public static float median(float[] values) {
        if (values.length == 0) return 0.0f;
        float[] sorted = ArrayUtils.sortedArray(values);
        int middle = sorted.length / 2;
        return sorted.length % 2 == 0
                ? (sorted[middle - 1] + sorted[middle]) / 2.0f
                : sorted[middle];
    }

    /**
     * Adds 0.5 and truncates, so 3.46 becomes 34.6 + 0.5 = 35.1, then 35, then 3.5. Because the
     * cast truncates toward zero, -0.26 gives -0.2.
     */
    public static float roundToTenth(float f) {
        return ((int) (f * 10.0f + 0.5f)) / 10.0f;
    }

    /**
     * Non-finite values and values outside [0.5, 3.5] become 1.27, e.g. 4.0 gives 1.27 while 2.0
     * is kept.
     */
    public final void setFactor(float factor) {
        Float candidate = factor;
        float value = candidate.floatValue();
        if (!(Math.abs(value) <= Float.MAX_VALUE) || !(0.5f <= value) || !(value <= 3.5f)) {
            candidate = null;
        }
        this.factor = candidate != null ? candidate.floatValue() : 1.27f;
    }

    /**
     * Checks finiteness as abs(x) <= Float.MAX_VALUE, which fails for NaN and both infinities,
     * then the range of each field. An active state also needs lastIndex >= 120 and count > 0,
     * which every active path sets up.
     */
    public final boolean isValid() {
        if (!active) return true;
        return Math.abs(smoothing) <= Float.MAX_VALUE
                && 0.0 <= smoothing
                && smoothing <= 1.0
                && Math.abs(gain) <= Float.MAX_VALUE
                && 0.75f <= gain
                && gain <= 1.35f
                && Math.abs(slope) <= Float.MAX_VALUE
                && -8.0f <= slope
                && slope <= 12.0f
                && Math.abs(level) <= Float.MAX_VALUE
                && Math.abs(trend) <= Float.MAX_VALUE
                && Math.abs(variance) <= Float.MAX_VALUE
                && variance > 0.0f
                && Math.abs(covariance) <= Float.MAX_VALUE
                && Math.abs(lastMeasure) <= Float.MAX_VALUE
                && Math.abs(lastValue) <= Float.MAX_VALUE
                && Math.abs(lastOutput) <= Float.MAX_VALUE
                && lastIndex >= 120
                && count > 0
                && Math.abs(trendAverage) <= Float.MAX_VALUE
                && Math.abs(slopeAverage) <= Float.MAX_VALUE
                && Math.abs(flag) <= Float.MAX_VALUE
                && 0.0f <= flag
                && flag <= 1.0f
                && Math.abs(deviation) <= Float.MAX_VALUE
                && deviation >= 0.0f
                && Math.abs(alpha) <= Float.MAX_VALUE
                && 0.35f <= alpha
                && alpha <= 1.0f
                && slowTracker.isValid()
                && fastTracker.isValid();
    }

    /**
     * Arguments are used by position: the first becomes lastSpeed when finite, and the second
     * feeds smoothedSpeed. Every call records the time and index, including calls where neither
     * value is usable.
     */
    public final void recordState(float latestCalibrated, float speed, int index, long now) {
        float filterAlpha;

        if (Math.abs(speed) <= Float.MAX_VALUE && speed > 0.0f) {
            if (Math.abs(smoothedSpeed) <= Float.MAX_VALUE) {
                // A relative jump above 0.75 is followed 10 times more slowly: with smoothedSpeed
                // 10 and speed 20 the change is 1.0, so alpha is 0.004 and the result is 10.04.
                if (Math.abs(speed - smoothedSpeed) / Math.max(Math.abs(smoothedSpeed), 1.0f)
                        > 0.75f)
                    filterAlpha = 0.004f;
                else filterAlpha = 0.04f;
                speed = speed * filterAlpha + (1.0f - filterAlpha) * smoothedSpeed;
            }
            smoothedSpeed = speed;
        }

        if (Math.abs(latestCalibrated) <= Float.MAX_VALUE) {
            lastSpeed = latestCalibrated;
        }

        lastTime = now;
        lastIndex = index;
    }

    /**
     * Sets every scalar field back to its declared start value. factor, both trackers and samples
     * keep their contents.
     */
    public final void reset() {
        active = false;
        smoothing = 0.18f;
        gain = 1.0f;
        slope = 0.0f;
        level = 0.0f;
        trend = 0.0f;
        variance = 0.001f;
        covariance = 0.001f;
        lastMeasure = Float.NaN;
        lastValue = Float.NaN;
        lastOutput = Float.NaN;
        lastDelta = Float.NaN;
        lastSpeed = Float.NaN;
        smoothedSpeed = Float.NaN;
        lastTime = 0L;
        lastIndex = -1;
        count = 0;
        trendAverage = 0.0f;
        slopeAverage = 0.0f;
        flag = 0.0f;
        deviation = 0.0f;
        alpha = 0.75f;
    }

    /**
     * Returns false on empty data, a wrong magic int, a version other than 6, a factor mismatch,
     * leftover bytes or a failed isValid. Any exception during reading is also caught as a Failure
     * and turned into false, and every false result resets the state.
     */
    public final boolean restore(byte[] data) {
        Object result;
        try {
            if (data.length == 0) {
                result = false;
            } else {
                DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
                try {
                    // Fields are read in the same order they are declared, followed by each
                    // tracker's own data. The length is fixed, so any remaining byte means a
                    // different layout.
                    if (dataInputStream.readInt() != 1397310017) {
                        dataInputStream.close();
                        result = false;
                    } else if (dataInputStream.readInt() != 6) {
                        dataInputStream.close();
                        result = false;
                    } else {
                        float storedFactor = dataInputStream.readFloat();
                        // The snapshot only applies under the current factor; if the stored factor
                        // differs by more than 1e-4, or is not finite, it is rejected before any
                        // field is overwritten.
                        if (Math.abs(storedFactor) <= Float.MAX_VALUE && !(Math.abs(storedFactor - factor) > 1.0E-4f)) {
                            active = dataInputStream.readBoolean();
                            smoothing = dataInputStream.readFloat();
                            gain = dataInputStream.readFloat();
                            slope = dataInputStream.readFloat();
                            level = dataInputStream.readFloat();
                            trend = dataInputStream.readFloat();
                            variance = dataInputStream.readFloat();
                            covariance = dataInputStream.readFloat();
                            lastMeasure = dataInputStream.readFloat();
                            lastValue = dataInputStream.readFloat();
                            lastOutput = dataInputStream.readFloat();
                            lastDelta = dataInputStream.readFloat();
                            lastSpeed = dataInputStream.readFloat();
                            smoothedSpeed = dataInputStream.readFloat();
                            lastTime = dataInputStream.readLong();
                            lastIndex = dataInputStream.readInt();
                            count = dataInputStream.readInt();
                            trendAverage = dataInputStream.readFloat();
                            slopeAverage = dataInputStream.readFloat();
                            flag = dataInputStream.readFloat();
                            deviation = dataInputStream.readFloat();
                            alpha = dataInputStream.readFloat();
                            slowTracker.readFrom(dataInputStream);
                            fastTracker.readFrom(dataInputStream);
                            // Fields are already overwritten at this point; a false result is
                            // undone by the reset further down.
                            if (dataInputStream.available() != 0) {
                                dataInputStream.close();
                                result = false;
                            } else {
                                boolean valid = isValid();
                                dataInputStream.close();
                                result = valid;
                            }
                        } else {
                            dataInputStream.close();
                            result = false;
                        }
                    }
                } catch (Throwable error) {
                    // Attaches the stream to the error as suppressed before rethrowing; the outer
                    // catch then turns it into a Failure.
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        BoundsUtils.addSuppressed(dataInputStream, error);
                        throw rethrown;
                    }
                }
            }
        } catch (Throwable failure) {
            result = new Failure(failure);
        }
        if (result instanceof Failure) {
            result = Boolean.FALSE;
        }
        boolean booleanValue = (Boolean) result;
        if (!booleanValue) {
            reset();
        }
        return booleanValue;
    }

    /**
     * Inputs by position: t is the reading, t2 and latestCalibrated feed the reliability checks
     * and recordState, previousRate drives the regression, speed is a bit mask, and
     * measurementVariance, when finite and positive, replaces t after calibration. Returns NaN for
     * a non-finite or non-positive t.
     */
    public final float update(
            float t,
            float t2,
            float latestCalibrated,
            int index,
            long currentTime,
            float previousRate,
            int speed,
            float measurementVariance) {
        if (Math.abs(t) <= Float.MAX_VALUE && !(t <= 0.0f)) {
            boolean empty = samples.isEmpty();
            int sampleIndex = 0;
            float calibrated;
            // With no calibration samples the reading passes through unchanged.
            if (empty) {
                calibrated = t;
            } else {
                Iterator<CalibrationSample> iterator = samples.iterator();
                if (!iterator.hasNext()) {
                    ArgumentUtils.throwNoSuchElement();
                    return 0.0f;
                }
                long newestTime = iterator.next().time;
                while (iterator.hasNext()) {
                    long sampleTime = iterator.next().time;
                    if (newestTime < sampleTime) {
                        newestTime = sampleTime;
                    }
                }
                // Decay depends on how far currentTime is past the newest sample: an age equal to
                // 4.32E08 gives e^-1, about 0.37, and a future sample gives 1.
                float ageWeight = (float) Math.exp(-(double) (currentTime > newestTime ? currentTime - newestTime : 0L) / 4.32E08);
                if (samples.size() == 1) {
                    // A single sample shifts the reading by 0.82 of its clamped offset times
                    // ageWeight, e.g. reference 7 and raw 6 at zero age adds 0.82.
                    calibrated = RangesKt.coerceIn(samples.get(0).reference - samples.get(0).raw, -3.0f, 3.0f) * 0.82f * ageWeight + t;
                } else {
                    int size = samples.size();
                    float[] weights = new float[size];
                    for (; sampleIndex < size; sampleIndex++) {
                        // Each sample's age is measured against the newest sample, not the current
                        // time. Weights are floored at 0.05 so old samples still count.
                        float weight = (float) Math.exp(-(double) Math.max(0L, newestTime - samples.get(sampleIndex).time) / 4.32E08);
                        if (weight < 0.05f) {
                            weight = 0.05f;
                        }
                        weights[sampleIndex] = weight;
                    }
                    float weightSum = ArrayUtils.sum(weights);
                    if (weightSum < 0.001f) {
                        weightSum = 0.001f;
                    }
                    Iterator offsetIterator = ListUtils.indices(samples).iterator();
                    double weightedOffset = 0.0;
                    while (((IndexIterator) offsetIterator).hasMore) {
                        int position = ((IntIteratorBase) offsetIterator).nextInt();
                        weightedOffset = (double) weights[position] * (samples.get(position).reference - samples.get(position).raw) + weightedOffset;
                    }
                    float intercept = RangesKt.coerceIn((float) (weightedOffset / weightSum), -3.0f, 3.0f);
                    float scale = 1.0f;
                    int pass = 0;
                    // Robust refit of scale and intercept, down-weighting outlying samples on each pass
                    while (pass < 3) {
                        float passWeightSum = ArrayUtils.sum(weights);
                        if (passWeightSum < 0.001f) {
                            passWeightSum = 0.001f;
                        }
                        Iterator rawIterator = ListUtils.indices(samples).iterator();
                        double weightedRaw = 0.0;
                        while (((IndexIterator) rawIterator).hasMore) {
                            int position = ((IntIteratorBase) rawIterator).nextInt();
                            weightedRaw += (double) weights[position] * samples.get(position).raw;
                        }
                        double passWeight = passWeightSum;
                        double meanRaw = weightedRaw / passWeight;
                        Iterator referenceIterator = ListUtils.indices(samples).iterator();
                        double weightedReference = 0.0;
                        while (((IndexIterator) referenceIterator).hasMore) {
                            int position = ((IntIteratorBase) referenceIterator).nextInt();
                            weightedReference += (double) weights[position] * samples.get(position).reference;
                        }
                        double meanReference = weightedReference / passWeight;
                        Iterator spreadIterator = ListUtils.indices(samples).iterator();
                        double crossSum = 0.0;
                        double rawSpread = 0.0;
                        while (((IndexIterator) spreadIterator).hasMore) {
                            int position = ((IntIteratorBase) spreadIterator).nextInt();
                            float raw = samples.get(position).raw;
                            float weight = weights[position];
                            double rawDeviation = raw - meanRaw;
                            crossSum = (samples.get(position).reference - meanReference) * (weight * rawDeviation) + crossSum;
                            rawSpread += weights[position] * rawDeviation * rawDeviation;
                        }
                        Iterator<CalibrationSample> maxIterator = samples.iterator();
                        if (maxIterator.hasNext()) {
                            float maxRaw = maxIterator.next().raw;
                            while (maxIterator.hasNext()) {
                                maxRaw = Math.max(maxRaw, maxIterator.next().raw);
                            }
                            Iterator<CalibrationSample> minIterator = samples.iterator();
                            if (minIterator.hasNext()) {
                                float minRaw = minIterator.next().raw;
                                while (minIterator.hasNext()) {
                                    minRaw = Math.min(minRaw, minIterator.next().raw);
                                }
                                // Scale is only fitted when the raw values span at least 1.2 and
                                // the weighted spread is at least 0.25; otherwise it stays 1 and
                                // only the intercept moves.
                                if (!(maxRaw - minRaw < 1.2f) && !(rawSpread < 0.25)) {
                                    scale = RangesKt.coerceIn((float) (crossSum / rawSpread), 0.78f, 1.22f);
                                } else {
                                    scale = 1.0f;
                                }
                                intercept = RangesKt.coerceIn((float) (meanReference - scale * meanRaw), -3.0f, 3.0f);
                                int residualCount = samples.size();
                                float[] residuals = new float[residualCount];
                                for (int position = 0; position < residualCount; position++) {
                                    residuals[position] = samples.get(position).reference - (samples.get(position).raw * scale + intercept);
                                }
                                float residualMedian = median(residuals);
                                ArrayList<Float> deviations = new ArrayList<>(residualCount);
                                for (int position = 0; position < residualCount; position++) {
                                    deviations.add(Float.valueOf(Math.abs(residuals[position] - residualMedian)));
                                }
                                // The median absolute deviation, floored at 0.18, sets the outlier
                                // scale.
                                float spread = Math.max(0.18f, median(CollectionUtils.toFloatArray(deviations)));
                                int weightCount = samples.size();
                                float[] nextWeights = new float[weightCount];
                                for (int position = 0; position < weightCount; position++) {
                                    // Weights shrink in proportion to distance past 1.5 spreads,
                                    // e.g. spread 0.2 and a residual 0.6 from the median gives
                                    // damping 0.3 / 0.6 = 0.5.
                                    float damping = Math.min(1.0f, 1.5f * spread / Math.max(Math.abs(residuals[position] - residualMedian), 0.001f));
                                    nextWeights[position] = weights[position] * damping;
                                }
                                pass++;
                                weights = nextWeights;
                                continue;
                            }
                            ArgumentUtils.throwNoSuchElement();
                            return 0.0f;
                        }
                        ArgumentUtils.throwNoSuchElement();
                        return 0.0f;
                    }
                    float fitted = scale * t + intercept;
                    Iterator<CalibrationSample> maxIterator = samples.iterator();
                    if (!maxIterator.hasNext()) {
                        ArgumentUtils.throwNoSuchElement();
                        return 0.0f;
                    }
                    float maxRaw = maxIterator.next().raw;
                    while (maxIterator.hasNext()) {
                        maxRaw = Math.max(maxRaw, maxIterator.next().raw);
                    }
                    Iterator<CalibrationSample> minIterator = samples.iterator();
                    if (!minIterator.hasNext()) {
                        ArgumentUtils.throwNoSuchElement();
                        return 0.0f;
                    }
                    float minRaw = minIterator.next().raw;
                    while (minIterator.hasNext()) {
                        minRaw = Math.min(minRaw, minIterator.next().raw);
                    }
                    // Confidence grows by 0.08 per sample from 0.55 and reaches the 0.95 cap at 5
                    // samples.
                    float confidence = samples.size() * 0.08f + 0.55f;
                    float cappedConfidence = confidence > 0.95f ? 0.95f : confidence;
                    // A raw range of 8 or more gives the full factor of 1; a narrow range gives
                    // 0.65.
                    float blend = RangesKt.coerceIn((maxRaw - minRaw) / 8.0f + 0.65f, 0.65f, 1.0f) * cappedConfidence * ageWeight;
                    // The shift is capped at 30% of the reading, held within [0.8, 3]: t = 2 gives
                    // 0.8, t = 5 gives 1.5 and t = 20 gives 3.
                    float maxShift = Math.max(0.8f, Math.min(3.0f, t * 0.3f));
                    calibrated = RangesKt.coerceIn(fitted - t, -maxShift, maxShift) * blend + t;
                }
            }
            Float override = measurementVariance;
            if (!(Math.abs(measurementVariance) <= Float.MAX_VALUE) || !(measurementVariance > 0.0f)) {
                override = null;
            }
            // calibrated was already computed from the original reading; only the regression and
            // the delta below see the replacement.
            if (override != null) {
                t = override;
            }
            // Below index 120, or without a finite positive rate, the calibrated value is returned
            // and the filters are left alone.
            if (index >= 120 && Math.abs(previousRate) <= Float.MAX_VALUE && !(previousRate <= 0.0f)) {
                boolean wasActive = this.active;
                DriftTracker slow = this.slowTracker;
                DriftTracker fast = this.fastTracker;
                if (wasActive) {
                    int previousIndex = this.lastIndex;
                    // The filters only advance when the index moves forward; an equal or smaller
                    // index falls through to reinitialisation.
                    if (index > previousIndex) {
                        long previousTime = this.lastTime;
                        float elapsed;
                        // Real time is preferred, as 60000-unit steps clamped to [0.5, 3]. The
                        // index gap, clamped to [1, 3], is used when the time is not increasing or
                        // no time has been recorded.
                        if (currentTime > previousTime && previousTime > 0L) {
                            elapsed = RangesKt.coerceIn((currentTime - previousTime) / 60000.0f, 0.5f, 3.0f);
                        } else if (index > previousIndex) {
                            elapsed = RangesKt.coerceIn(index - previousIndex, 1.0f, 3.0f);
                        } else {
                            elapsed = 1.0f;
                        }
                        // Either bit 0x10 or bit 0x20 in the mask marks the step as unreliable.
                        boolean flagged = (speed & 0x30) != 0;
                        boolean jumped = Math.abs(this.lastSpeed) <= Float.MAX_VALUE && Math.abs(t2) <= Float.MAX_VALUE
                                && Math.abs(t2 - this.lastSpeed) > 1.2f;
                        // t2 in [28, 40] scores 1, in [10, 42] scores 0.6, otherwise 0.2, and a
                        // non-finite t2 scores 0.25; a jump multiplies the score by 0.55.
                        float conditionScore = (Math.abs(t2) <= Float.MAX_VALUE
                                ? 28.0f <= t2 && t2 <= 40.0f ? 1.0f : 10.0f <= t2 && t2 <= 42.0f ? 0.6f : 0.2f : 0.25f)
                                * (jumped ? 0.55f : 1.0f);
                        float relativeChange;
                        if (Math.abs(latestCalibrated) <= Float.MAX_VALUE && latestCalibrated > 0.0f
                                && Math.abs(this.smoothedSpeed) <= Float.MAX_VALUE) {
                            relativeChange = Math.abs(latestCalibrated - this.smoothedSpeed) / Math.max(Math.abs(this.smoothedSpeed), 1.0f);
                        } else {
                            relativeChange = 0.0f;
                        }
                        // A relative change of 0.1 gives 1 / 1.5, about 0.67; changes of 0.8 or
                        // more hit the 0.2 floor.
                        float stability = RangesKt.coerceIn(1.0f / (5.0f * relativeChange + 1.0f), 0.2f, 1.0f);
                        // A step is unreliable when the mask is flagged, a finite t2 lies outside
                        // [10, 42], or the relative change exceeds 0.75.
                        boolean unreliable = !(!flagged && (!(Math.abs(t2) <= Float.MAX_VALUE) || 10.0f <= t2 && t2 <= 42.0f)
                                && !(relativeChange > 0.75f));
                        float quality = RangesKt.coerceIn(stability * 0.32f + conditionScore * 0.68f, 0.2f, 1.0f);
                        // Unreliable steps give the calibrated value to both trackers as a plain
                        // sample and update the last-value fields. They leave the regression,
                        // count and blended outputs untouched.
                        if (unreliable) {
                            if (this.active) {
                                slow.addSample(calibrated);
                                fast.addSample(calibrated);
                                this.smoothing = 0.18f;
                            }
                            this.lastMeasure = previousRate;
                            this.lastValue = t;
                            this.lastOutput = calibrated;
                            this.lastDelta = calibrated - t;
                            recordState(t2, latestCalibrated, index, currentTime);
                            return roundToTenth(calibrated);
                        }
                        float measureRate = (previousRate - this.lastMeasure) / elapsed;
                        float valueRate = (t - this.lastValue) / elapsed;
                        // Rapid change in either input cuts the learning weight to 0.15 of
                        // quality.
                        float weight = (Math.abs(measureRate) < 0.45f && Math.abs(valueRate) < 0.6f ? 1.0f : 0.15f) * quality;
                        // Even at full weight only 0.0007 of each new input is taken, so level,
                        // trend and gain move very slowly.
                        float retain = 1.0f - 0.00069999695f * weight;
                        float previousLevel = this.level;
                        float previousTrend = this.trend;
                        float adopt = 1.0f - retain;
                        float newLevel = this.level = adopt * previousRate + retain * previousLevel;
                        float newTrend = this.trend = adopt * t + previousTrend * retain;
                        float decayedVariance = this.variance * retain;
                        float innovation = (previousRate - previousLevel) * adopt;
                        // Recursive least-squares form: the new deviation from the updated level
                        // times the scaled deviation from the old level is added to the decayed
                        // variance.
                        float newVariance = this.variance = (previousRate - newLevel) * innovation + decayedVariance;
                        float targetGain = RangesKt.coerceIn(
                                (this.covariance = (t - newTrend) * innovation + retain * this.covariance) / Math.max(newVariance, 0.02f),
                                0.75f, 1.35f);
                        float previousGain = this.gain;
                        // The gain moves only 0.002 * weight of the way to its target per step.
                        float scaled = (this.gain = (targetGain - previousGain) * (0.002f * weight) + previousGain) * previousRate;
                        float previousSlope = this.slope;
                        // Two small corrections follow. The first pulls slope toward the current
                        // residual clamped to ±0.25; the second pulls it toward the averaged
                        // residual trend - gain * level, clamped to ±0.1.
                        float nudgedSlope = RangesKt.coerceIn(t - (scaled + previousSlope), -0.25f, 0.25f) * (0.0015f * weight) + previousSlope;
                        this.slope = nudgedSlope;
                        this.slope = RangesKt.coerceIn(
                                this.slope = RangesKt.coerceIn(this.trend - this.gain * this.level - nudgedSlope, -0.1f, 0.1f) * (weight * 0.001f) + nudgedSlope,
                                -8.0f, 12.0f);
                        float delta = calibrated - t;
                        if (Math.abs(this.lastDelta) <= Float.MAX_VALUE) {
                            float deltaChange = delta - this.lastDelta;
                            // A calibration step of at least 0.08 moves both tracker offsets by
                            // the same amount directly, instead of leaving the trackers to learn
                            // it through their updates.
                            if (Math.abs(deltaChange) >= 0.08f) {
                                if (Math.abs(slow.offset) <= Float.MAX_VALUE && Math.abs(deltaChange) <= Float.MAX_VALUE) {
                                    slow.offset += deltaChange;
                                }
                                if (Math.abs(fast.offset) <= Float.MAX_VALUE && Math.abs(deltaChange) <= Float.MAX_VALUE) {
                                    fast.offset += deltaChange;
                                }
                            }
                        }
                        float predicted = this.gain * previousRate + this.slope + delta;
                        // Lower quality means more noise: quality 1 gives 0.035, and quality 0.2
                        // hits the floor at 0.875.
                        float noise = 0.035f / Math.max(quality * quality, 0.040000003f);
                        float slowOffset = slow.offset;
                        float priorMix = this.smoothing;
                        // Taken before the trackers update, using the smoothing from the previous
                        // step.
                        float priorOffset = fast.offset * priorMix + (1.0f - priorMix) * slowOffset;
                        TrackerResult slowResult = slow.update(predicted, noise, elapsed);
                        TrackerResult fastResult = fast.update(predicted, noise, elapsed);
                        float currentRate = (previousRate - this.lastMeasure) / elapsed;
                        float slowLogWeight = slowResult.logWeight;
                        float fastLogWeight = fastResult.logWeight;
                        // Prior for the fast tracker: 0.18 gives about 0.18, and the range [0.05,
                        // 0.95] maps to about [0.058, 0.904].
                        float prior = this.smoothing * 0.94f + 0.010800001f;
                        // Subtracting the larger log weight keeps both exponentials at 1 or below,
                        // so they cannot overflow.
                        float maxLogWeight = Math.max(slowLogWeight, fastLogWeight);
                        float slowLikelihood = (1.0f - prior) * (float) Math.exp(slowLogWeight - maxLogWeight);
                        float fastLikelihood = prior * (float) Math.exp(fastLogWeight - maxLogWeight);
                        float fastProbability = fastLikelihood / Math.max(slowLikelihood + fastLikelihood, 1e-06f);
                        // Mostly the fast tracker's posterior, plus up to 0.25 from the rate's
                        // size, which saturates at 0.12 per step.
                        this.smoothing = RangesKt.coerceIn(
                                RangesKt.coerceIn(Math.abs(currentRate) / 0.12f, 0.0f, 1.0f) * 0.25f + fastProbability * 0.75f,
                                0.05f, 0.95f);
                        float currentValueRate = (t - this.lastValue) / elapsed;
                        float residual = predicted - priorOffset;
                        if (Math.abs(currentRate) <= Float.MAX_VALUE) {
                            float previousAverage = this.trendAverage;
                            this.trendAverage = (currentRate - previousAverage) * 0.35f + previousAverage;
                        }
                        if (Math.abs(currentValueRate) <= Float.MAX_VALUE) {
                            float previousAverage = this.slopeAverage;
                            this.slopeAverage = (currentValueRate - previousAverage) * 0.3f + previousAverage;
                        }
                        float falling;
                        // The flag rises at 0.3 per step while falling and decays at 0.55
                        // otherwise: from 0, one falling step gives 0.3, and a following steady
                        // step gives 0.135.
                        if (Math.abs(currentRate) <= Float.MAX_VALUE && currentRate <= -0.02f) {
                            falling = 1.0f;
                        } else {
                            falling = 0.0f;
                        }
                        float flagRate = falling > 0.0f ? 0.3f : 0.55f;
                        float previousFlag = this.flag;
                        this.flag = RangesKt.coerceIn((falling - previousFlag) * flagRate + previousFlag, 0.0f, 1.0f);
                        if (Math.abs(residual) <= Float.MAX_VALUE) {
                            float previousDeviation = this.deviation;
                            this.deviation = (Math.abs(residual) - this.deviation) * 0.25f + previousDeviation;
                        }
                        float slowOffsetNow = slow.offset;
                        float fastShare = this.smoothing;
                        float slowShare = 1.0f - fastShare;
                        float blendedOffset = fast.offset * fastShare + slowOffsetNow * slowShare;
                        float slowSlope = slow.slope * slowShare;
                        float blendedSlope = fast.slope * fastShare + slowSlope;
                        float slowCurvature = slowShare * slow.curvature;
                        float blendedCurvature = fast.curvature * fastShare + slowCurvature;
                        // Average rate changes beyond 0.22 scale the allowed descent down, e.g.
                        // 0.44 gives 0.5.
                        float rateLimit = Math.abs(this.trendAverage) <= 0.22f
                                ? 1.0f
                                : RangesKt.coerceIn(0.22f / Math.abs(this.trendAverage), 0.0f, 1.0f);
                        float averageTrend = this.trendAverage;
                        float followRatio;
                        // followRatio measures how much of a clear fall in the rate also shows in
                        // the value; it stays 0 unless the averaged rate is below -0.02.
                        if (averageTrend < -0.02f) {
                            followRatio = RangesKt.coerceIn(this.slopeAverage / averageTrend, 0.0f, 1.0f);
                        } else {
                            followRatio = 0.0f;
                        }
                        // A deviation of 0.55 halves consistency; curvatureScore likewise halves
                        // at a blended curvature of 0.35.
                        float consistency = RangesKt.coerceIn(1.0f / (this.deviation / 0.55f + 1.0f), 0.0f, 1.0f);
                        float qualityScore = RangesKt.coerceIn(quality * 0.45f + 0.55f, 0.0f, 1.0f);
                        float curvatureScore = RangesKt.coerceIn(1.0f / (blendedCurvature / 0.35f + 1.0f), 0.0f, 1.0f);
                        float descent = consistency * 0.25f + (followRatio * 0.3f + this.flag * 0.45f);
                        float limitedDescent = RangesKt.coerceIn(rateLimit * descent * qualityScore, 0.0f, 1.0f);
                        float descentScore = RangesKt.coerceIn(descent * qualityScore, 0.0f, 1.0f);
                        // Full quality, consistency and curvature give 1; the weakest case gives
                        // 0.35.
                        float targetAlpha = RangesKt.coerceIn(qualityScore * 0.65f * consistency * curvatureScore + 0.35f, 0.35f, 1.0f);
                        float previousAlpha = this.alpha;
                        this.alpha = RangesKt.coerceIn(
                                this.alpha = RangesKt.coerceIn(targetAlpha - previousAlpha, -0.06f, 0.06f) + previousAlpha,
                                0.35f, 1.0f);
                        // While the blended slope is downward, trust also needs the offset well
                        // above 3.8 (full at 5.5) and some followRatio.
                        float trust = RangesKt.coerceIn(
                                (blendedSlope < 0.0f ? RangesKt.coerceIn((blendedOffset - 3.8f) / 1.7f, 0.0f, 1.0f) : 1.0f)
                                        * (blendedSlope < 0.0f ? RangesKt.coerceIn(followRatio * 0.65f + 0.35f, 0.0f, 1.0f) : 1.0f)
                                        * consistency * curvatureScore * qualityScore,
                                0.0f, 1.0f);
                        float currentAlpha = this.alpha;
                        // The projection reaches up to 2 to 4 times the blended slope as smoothing
                        // rises; below it is floored at -0.6 on the downward side.
                        float projection = (this.smoothing * 2.0f + 2.0f) * trust * blendedSlope;
                        // The step is alpha times the gap to offset plus projection, clamped to
                        // between -(0.35 + 2.15 * limitedDescent) and 1.2 + 1.3 * descentScore.
                        // For example, calibrated 6, target 5 and alpha 0.5 give -0.5, and a lower
                        // bound of -0.35 yields 5.65.
                        float target = RangesKt.coerceIn(
                                (blendedOffset + (projection < 0.0f ? Math.max(projection, -0.6f) : projection) - calibrated) * currentAlpha + calibrated - calibrated,
                                -(limitedDescent * 2.15f + 0.35f), descentScore * 1.3f + 1.2f) + calibrated;
                        // Readings below 4.2 may rise at most 0.2; every result lies within [1.1,
                        // 35] before rounding.
                        float result = RangesKt.coerceIn(calibrated < 4.2f ? Math.min(target, calibrated + 0.2f) : target, 1.1f, 35.0f);
                        this.count++;
                        this.lastMeasure = previousRate;
                        this.lastValue = t;
                        this.lastOutput = calibrated;
                        this.lastDelta = delta;
                        recordState(t2, latestCalibrated, index, currentTime);
                        return roundToTenth(result);
                    }
                }
                // Not yet running or out of sequence: reinitialise the filters from the current reading
                reset();
                this.active = true;
                this.gain = 1.0f;
                // With gain 1, the seed works out to previousRate + (t - previousRate) +
                // (calibrated - t) = calibrated.
                float initialSlope = this.slope = t - previousRate;
                this.level = previousRate;
                this.trend = t;
                this.variance = 0.001f;
                this.covariance = 0.001f;
                float delta = calibrated - t;
                float seed = 1.0f * previousRate + initialSlope + delta;
                slow.addSample(seed);
                fast.addSample(seed);
                this.smoothing = 0.18f;
                this.count = 1;
                this.lastMeasure = previousRate;
                this.lastValue = t;
                this.lastOutput = calibrated;
                this.lastDelta = delta;
                recordState(t2, latestCalibrated, index, currentTime);
                return roundToTenth(calibrated);
            }
            // Ungated path: recordState still runs, so smoothedSpeed and lastIndex track even
            // before index 120.
            recordState(t2, latestCalibrated, index, currentTime);
            return roundToTenth(calibrated);
        }
        return Float.NaN;
    }
}
