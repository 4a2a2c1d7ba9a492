/*
 * Holds the running state of an estimator that turns raw sensor values into scaled observations
 * and picks correction factors from values stored in a history buffer. reset derives scale from
 * baseScale, rebuilds every sub-state and leaves ready false. After that, updateSample turns a
 * value into a SibionicsSensorObservation only while ready is true and scale is positive.
 * computeFactor and computeAltFactor read floats and ints at fixed offsets in history and return a
 * factor from stepped tables, with 0.3 as the fallback. toBytes writes one fixed-order record of
 * all state, and writeFilter and readState move the drift sub-state in matching order.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class GlucoseEstimator {
    /**
     * Thirty fixed coefficients: one positive leading term, then negative terms that shrink in
     * size.
     */
    public static final float[] COEFFICIENTS = new float[]{
        0.21298696F, -0.015606919F, -0.0116342455F, -0.008672798F, -0.0064651747F,
        -0.0048194914F, -0.0035927095F, -0.0026781994F, -0.0019964732F, -0.0014882768F,
        -0.0011094385F, -0.00082703045F, -0.00061650644F, -0.00045956802F, -0.0003425744F,
        -0.0002553567F, -0.0001903341F, -0.000141855F, -0.00010570566F, -7.874406e-05F,
        -5.862675e-05F, -4.3605167e-05F, -3.237366e-05F, -2.3956014e-05F, -1.762058e-05F,
        -1.2816693e-05F, -9.126808e-06F, -6.2302097e-06F, -3.8751286e-06F, -1.8568667e-06F
    };

    /**
     * Cleared by reset; while false, updateSample produces no sample.
     */
    public boolean ready;
    /**
     * Divisor used by updateSample; reset sets it from baseScale, and TrendState is built from it.
     */
    public float scale;
    public float baseScale;
    public float offset;
    public float timeOffset;
    public float lastSum;
    public float smoothed;
    public float lastRaw;

    public SampleFilter filterState;
    public TrendState trendState;
    public SensorDriftState sensorState;
    public CalibrationState calibration;
    public FontRequestKey splines;

    public int sampleCount;
    public int lastIndex;
    public float lastValue;
    public float lastTime;

    /**
     * Offset-addressed store read by updateSample and both factor methods; its bytes form the tail
     * of the toBytes record.
     */
    public ResourceHolder history;
    public BandFilter lowBand;
    public BandFilter highBand;

    public Reading lastReading;
    /**
     * Result of the latest updateSample, or null when that call could not produce a sample.
     */
    public SibionicsSensorObservation currentSample;

    /**
     * Each band returns (f + 20 - threshold) * 0.2 + 0.3, with the threshold rising in steps as f
     * rises. For example, f = 10.5 falls in the below-11 band: (30.5 - 33.2) * 0.2 + 0.3 = -0.24.
     * For f of 15.5 or more, and for NaN, every comparison fails and the result is 0.
     */
    public static float computeCorrection(float f) {
        float v1, v2;
        if (f < 9.0f) {
            v1 = f + 20.0f;
            v2 = 31.2f;
        } else if (f < 10.0f) {
            v1 = f + 20.0f;
            v2 = 32.2f;
        } else if (f < 11.0f) {
            v1 = f + 20.0f;
            v2 = 33.2f;
        } else if (f < 12.0f) {
            v1 = f + 20.0f;
            v2 = 33.7f;
        } else if (f < 13.0f) {
            v1 = f + 20.0f;
            v2 = 34.2f;
        } else if (f < 14.0f) {
            v1 = f + 20.0f;
            v2 = 34.7f;
        } else if (f < 14.5f) {
            v1 = f + 20.0f;
            v2 = 35.0f;
        } else if (f < 15.0f) {
            v1 = f + 20.0f;
            v2 = 35.2f;
        } else if (f < 15.5f) {
            v1 = f + 20.0f;
            v2 = 35.7f;
        } else {
            return 0.0f;
        }
        return (v1 - v2) * 0.2f + 0.3f;
    }

    /**
     * Returns f + 20 minus a stepped threshold; for example, f = 12.2 gives 32.2 - 33.5 = -1.3. It
     * returns null when f is 15.5 or more, or NaN, and callers turn that null into a factor of 0.
     */
    public static Float lookupBoundary(float f) {
        if (f < 10.0f) return (f + 20.0f) - 30.5f;
        if (f < 11.0f) return (f + 20.0f) - 31.5f;
        if (f < 12.0f) return (f + 20.0f) - 32.5f;
        if (f < 13.0f) return (f + 20.0f) - 33.5f;
        if (f < 14.0f) return (f + 20.0f) - 34.0f;
        if (f < 14.5f) return (f + 20.0f) - 34.5f;
        if (f < 15.0f) return (f + 20.0f) - 35.0f;
        if (f < 15.5f) return (f + 20.0f) - 36.0f;
        return null;
    }

    /**
     * A NaN or infinite value fails the abs check and clears currentSample, as do ready being
     * false and a non-positive scale, so a stale sample never outlives a rejected input.
     */
    public final void updateSample(float value, int index, int sensorAge) {
        if (this.ready && Math.abs(value) <= Float.MAX_VALUE) {
            float scale = this.scale;
            // Zero or negative scale stops here, before the divisions below.
            if (!(scale <= 0.0F)) {
                // Example: value 12, offset 2 and scale 1.25 give position 8 and normalized 9.6.
                float position = (value - this.offset) / scale;
                float timeOffset = this.timeOffset;
                float normalized = value / scale;
                float clamped = normalized;
                // Only the normalized value is clamped at 0; position keeps its sign.
                if (normalized < 0.0f) {
                    clamped = 0.0f;
                }

                // Position is shifted by timeOffset. The observation also gets the history float
                // at 524 and the current scale.
                this.currentSample = new SibionicsSensorObservation(
                        position + timeOffset, clamped, timeOffset, index,
                        (float) (double) ClipReader.readFloat((NativeBuffer) this.history.primary, 524),
                        this.scale, sensorAge, 115);
                return;
            }
        }
        this.currentSample = null;
    }

    /**
     * Walks a decision tree over history values at fixed offsets and returns 0.2 or 0.5 when early
     * rules fire, a stepped correction of base in some branches, and 0.3 when nothing else fires.
     */
    public final float computeFactor(float base, float level, int elapsed) {
        float clip472 = this.history.readClipFloat(472);
        // First rule: history 468 above 8.6, with 472 above 9 or within 2 below 468, and history
        // 556 above 10, gives 0.2 whatever the other inputs are.
        if (this.history.readClipFloat(468) > 8.6F
                && (clip472 > 9.0F || this.history.readClipFloat(468) - clip472 < 2.0F)
                && this.history.readClipFloat(556) > 10.0F) {
            return 0.2F;
        }
        // Level below 10.5 together with 472 above 8.5 skips the tree and gives 0.3. Because the
        // tests are negated, a NaN level or NaN 472 enters the tree.
        if (!(level < 10.5F) || !(clip472 > 8.5F)) {
            int mode = this.history.readClipInt(508);
            if (mode == 1 && this.history.readClipFloat(376) < 2.8F) {
                return 0.5F;
            }
            // Before elapsed reaches 1445, a local table is used. Its first five thresholds are
            // higher than computeCorrection's and the rest are equal, so it gives equal or smaller
            // factors.
            if (elapsed < 1445) {
                if (!(clip472 >= 9.0F)
                        && (mode == 1 || !(level >= 11.5F) || !(this.history.readClipFloat(564) >= 5.3F))) {
                    // Example: base 8.0 gives (28 - 31.7) * 0.2 + 0.3 = -0.44, where
                    // computeCorrection(8.0) gives -0.34.
                    if (base < 9.0F) return (base + 20.0F - 31.7F) * 0.2F + 0.3F;
                    if (base < 10.0F) return (base + 20.0F - 32.7F) * 0.2F + 0.3F;
                    if (base < 11.0F) return (base + 20.0F - 33.7F) * 0.2F + 0.3F;
                    if (base < 12.0F) return (base + 20.0F - 34.0F) * 0.2F + 0.3F;
                    if (base < 13.0F) return (base + 20.0F - 34.3F) * 0.2F + 0.3F;
                    if (base < 14.0F) return (base + 20.0F - 34.7F) * 0.2F + 0.3F;
                    if (base < 14.5F) return (base + 20.0F - 35.0F) * 0.2F + 0.3F;
                    if (base < 15.0F) return (base + 20.0F - 35.2F) * 0.2F + 0.3F;
                    if (base < 15.5F) return (base + 20.0F - 35.7F) * 0.2F + 0.3F;
                    return 0.0F;
                }
            } else if (this.history.readClipFloat(564) >= 5.3F) {
                if (mode == 1) {
                    float clip396 = this.history.readClipFloat(396);
                    if (clip396 >= 42.0F && clip396 < 72.0F && this.history.readClipFloat(556) > 9.5F
                            && !(clip472 >= 9.0F) && !(this.history.readClipFloat(628) >= 3.9F)) {
                        // The gap is history 340 minus 368. A correction applies when the gap lies
                        // outside [0.4, 1.0] or when 316 minus 340 is under 0.65.
                        float gap = this.history.readClipFloat(340) - this.history.readClipFloat(368);
                        if (this.history.readClipFloat(316) - this.history.readClipFloat(340) < 0.65F
                                || gap > 1.0F || gap < 0.4F) {
                            return computeCorrection(base);
                        }
                    }
                }
            } else {
                // When history 472 is below 9, a gap outside [0.4, 1.0] alone is enough here,
                // before mode is checked.
                if (!(clip472 >= 9.0F)
                        && (!(this.history.readClipFloat(340) - this.history.readClipFloat(368) <= 1.0F)
                        || !(this.history.readClipFloat(340) - this.history.readClipFloat(368) >= 0.4F))) {
                    return computeCorrection(base);
                }
                // Here, whenever 472 is below 9 (which this rule also requires), the gap is
                // already known to lie within [0.4, 1.0], so only the 316-minus-340 test can make
                // it fire.
                if (mode == 1) {
                    float clip396 = this.history.readClipFloat(396);
                    if (clip396 >= 42.0F && clip396 < 72.0F && this.history.readClipFloat(556) > 9.5F
                            && !(clip472 >= 9.0F) && !(this.history.readClipFloat(628) >= 3.9F)) {
                        float gap = this.history.readClipFloat(340) - this.history.readClipFloat(368);
                        if (this.history.readClipFloat(316) - this.history.readClipFloat(340) < 0.65F
                                || gap > 1.0F || gap < 0.4F) {
                            return computeCorrection(base);
                        }
                    }
                }
            }
        }
        return 0.3F;
    }

    /**
     * Chooses between two rule sets by whether history ints 528 and 596 are both 1. Gate
     * conditions return 0.3 or 0.5 early. Otherwise the result is shifted * weight + 0.3, where
     * weight is 0.25 on the first path and 0.2 on the second, and shifted comes from base. A base
     * of 15.5 or more, or NaN, gives 0.
     */
    public final float computeAltFactor(float base, float level, int elapsed) {
        float shifted;
        float weight;
        if (this.history.readClipInt(528) == 1 && this.history.readClipInt(596) == 1) {
            float clip368 = this.history.readClipFloat(368);
            if (!(clip368 >= 3.9F) && !(level <= 7.0F) && !(this.history.readClipFloat(316) - clip368 <= 0.85F)
                    && !(this.history.readClipFloat(468) <= 7.0F)
                    || !(clip368 >= 4.2F) && !(level <= 7.0F) && !(this.history.readClipFloat(316) - clip368 <= 1.8F)
                    && !(this.history.readClipFloat(468) <= 7.0F)) {
                return 0.3F;
            }
            // Example: base 8 gives 28 - 29.5 = -1.5, so the result is -1.5 * 0.25 + 0.3 = -0.075.
            if (base < 9.0F) {
                shifted = base + 20.0F - 29.5F;
            } else {
                // For bases from 9 up, lookupBoundary supplies the step; its below-10 band
                // therefore serves only 9 to 10 here.
                Float boundary = lookupBoundary(base);
                if (boundary == null) {
                    return 0.0F;
                }
                shifted = boundary;
            }
            weight = 0.25F;
        } else {
            // Returns early unless all four limits on history 564, 588 and 584 hold, or elapsed /
            // 5 exceeds 3457 (integer division, so elapsed 17290 or more) while level is under
            // 8.5.
            if ((!(this.history.readClipFloat(564) < 4.1F) || !(-0.3F < this.history.readClipFloat(588))
                    || !(this.history.readClipFloat(584) < 0.3F)
                    || !(this.history.readClipFloat(584) - Math.abs(this.history.readClipFloat(588)) < 0.03F))
                    && (elapsed / 5 <= 3457 || !(level < 8.5F))) {
                // 0.5 only when history 528 is below 1 and 596 is not 1; any other mix gives 0.3.
                if (this.history.readClipInt(528) < 1 && this.history.readClipInt(596) != 1) {
                    return 0.5F;
                }
                return 0.3F;
            }
            if (!(this.history.readClipFloat(368) >= 3.9F) && !(level <= 7.0F)
                    && !(this.history.readClipFloat(316) - this.history.readClipFloat(368) <= 0.85F)
                    && !(this.history.readClipFloat(468) <= 7.0F)
                    || this.history.readClipInt(596) == 0 && !(this.history.readClipFloat(588) >= -0.27F)
                    || !(level >= 6.0F) && !(this.history.readClipFloat(564) <= 5.0F)
                    && !(this.history.readClipFloat(396) <= 72.0F)) {
                return 0.3F;
            }
            weight = 0.2F;
            if (base < 9.0F) {
                // Example: base 8 gives 28 - 31 = -3, so the result is -3 * 0.2 + 0.3 = -0.3.
                shifted = base + 20.0F - 31.0F;
            } else {
                Float boundary = lookupBoundary(base);
                if (boundary == null) {
                    return 0.0F;
                }
                shifted = boundary;
            }
        }
        return shifted * weight + 0.3F;
    }

    /**
     * Scale comes from baseScale, clamped by band: below 0.8 gives 1.2, above 2.5 gives 1.45,
     * otherwise it is 0.92 times baseScale, so 2.0 gives 1.84.
     */
    public final void reset() {
        float base = this.baseScale;
        if (base < 0.8F) {
            this.scale = 1.2F;
        } else if (base > 2.5F) {
            this.scale = 1.45F;
        } else {
            this.scale = base * 0.92F;
        }

        this.lastSum = 0.0F;
        this.smoothed = 0.0F;
        this.lastRaw = 0.0F;
        this.filterState = new SampleFilter(8);
        // Built after scale is set, so the trend state starts from the new scale.
        this.trendState = new TrendState(this.scale);
        this.sensorState = new SensorDriftState();
        this.calibration = new CalibrationState();
        this.splines = new FontRequestKey(19, (byte) 0);
        this.history = new ResourceHolder(10);
        this.lowBand = new BandFilter(2);
        this.highBand = new BandFilter(1);
        this.sampleCount = 0;
        this.lastIndex = 0;
        this.lastValue = 0.0F;
        this.lastTime = 0.0F;
        this.lastReading = null;
        this.currentSample = null;
        this.offset = 0.0F;
        this.timeOffset = 0.0F;
        // Left false, so updateSample returns no sample until ready is set again.
        this.ready = false;
    }

    /** A checkpoint of this state can be restored at index when it is ready and its last sample is the one before index. */
    public final boolean isValid(int index) {
        return this.ready && this.lastIndex == index - 1;
    }

    /**
     * The write order is the record layout: a reader has to take fields back in exactly this
     * sequence, so a change to any sub-state's fields shifts every later field.
     */
    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] bytes;
        try {
            DataOutputStream output = new DataOutputStream(stream);
            try {
                // Header: magic number and format version
                output.writeInt(1397310003);
                output.writeInt(3);
                output.writeFloat(this.baseScale);
                output.writeFloat(this.scale);
                output.writeFloat(this.lastSum);
                output.writeFloat(this.smoothed);
                output.writeFloat(this.lastRaw);
                this.filterState.writeTo(output);
                TrendState trend = this.trendState;
                output.writeFloat(trend.scale);
                output.writeFloat(trend.level);
                output.writeInt(trend.count);
                output.writeFloat(trend.mean);
                output.writeFloat(trend.variance);
                output.writeFloat(trend.last);
                // Writes the seven drift-state floats; readState reads them in the same order.
                this.writeFilter(output);
                CalibrationState calibration = this.calibration;
                for (float value : calibration.weights) {
                    output.writeFloat(value);
                }
                output.writeFloat(calibration.bias);
                output.writeFloat(calibration.gain);
                output.writeFloat(calibration.lower);
                output.writeFloat(calibration.upper);
                FontRequestKey splines = this.splines;
                // Each spline state adds its lock array, then its cache array, in array order; the
                // casts fail if target or those fields hold other types.
                for (SharedState state : (SharedState[]) splines.target) {
                    for (float value : (float[]) state.lock) {
                        output.writeFloat(value);
                    }
                    for (float value : (float[]) state.cache) {
                        output.writeFloat(value);
                    }
                }
                for (float value : this.lowBand.values) {
                    output.writeFloat(value);
                }
                for (float value : this.highBand.values) {
                    output.writeFloat(value);
                }
                output.writeInt(this.sampleCount);
                output.writeInt(this.lastIndex);
                output.writeFloat(this.lastValue);
                output.writeFloat(this.lastTime);
                output.writeFloat(this.offset);
                output.writeFloat(this.timeOffset);
                output.writeBoolean(this.ready);
                byte[] historyBytes = this.history.toBytes();
                // A constant int goes before the history bytes.
                output.writeInt(2372);
                output.write(historyBytes);
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(output, e);
                throw e;
            }
            output.close();
            bytes = stream.toByteArray();
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(stream, e);
            throw e;
        }
        stream.close();
        return bytes;
    }

    /**
     * Order is level, trend, baseline, drift, gain, bias, last; readState depends on this exact
     * order.
     */
    public final void writeFilter(DataOutputStream output) throws IOException {
        output.writeFloat(this.sensorState.level);
        output.writeFloat(this.sensorState.trend);
        output.writeFloat(this.sensorState.baseline);
        output.writeFloat(this.sensorState.drift);
        output.writeFloat(this.sensorState.gain);
        output.writeFloat(this.sensorState.bias);
        output.writeFloat(this.sensorState.last);
    }

    /**
     * Mirror of writeFilter: reads exactly seven floats into the existing sensorState, and throws
     * EOFException if the stream ends first.
     */
    public final void readState(@NonNull DataInputStream inputStream) throws IOException {
        this.sensorState.level = inputStream.readFloat();
        this.sensorState.trend = inputStream.readFloat();
        this.sensorState.baseline = inputStream.readFloat();
        this.sensorState.drift = inputStream.readFloat();
        this.sensorState.gain = inputStream.readFloat();
        this.sensorState.bias = inputStream.readFloat();
        this.sensorState.last = inputStream.readFloat();
    }
}
