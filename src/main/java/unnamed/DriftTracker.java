package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One of AdaptiveEstimator's two offset trackers (slow and fast): a Kalman filter on an offset
 * and its slope per elapsed unit, whose process noise is the rate given at construction. Each
 * update answers the new offset and the log-likelihood of the measurement, with which
 * AdaptiveEstimator weighs the slow tracker against the fast one. curvature follows how much the
 * slope changes per elapsed unit.
 */
public final class DriftTracker {
    public final float processNoise;
    public float offset = Float.NaN;
    public float slope;
    public float curvature;
    public float varOffset = 1.0f;
    public float covariance;
    public float varSlope = 0.01f;
    public int count;

    public DriftTracker(float processNoise) {
        this.processNoise = processNoise;
    }

    /** Feeds a value with no weighing of its likelihood; the first value starts the tracker. */
    public final void addSample(float value) {
        if (!(Math.abs(value) <= Float.MAX_VALUE)) {
            return;
        }
        if (this.count == 0 || !(Math.abs(this.offset) <= Float.MAX_VALUE)) {
            this.offset = value;
            this.slope = 0.0f;
            this.curvature = 0.0f;
            this.varOffset = 1.0f;
            this.covariance = 0.0f;
            this.varSlope = 0.01f;
            this.count = 1;
            return;
        }
        update(value, 1.0f, 1.0f);
    }

    /**
     * Predicts offset and slope over elapsed, then corrects them by the measurement with the
     * given noise variance. The log weight is that of the innovation under its variance.
     */
    public final TrackerResult update(float measurement, float noise, float elapsed) {
        if (this.count == 0 || !(Math.abs(this.offset) <= Float.MAX_VALUE)) {
            addSample(measurement);
            return new TrackerResult(this.offset, 0.0f);
        }
        float dt = elapsed;
        float q = this.processNoise;
        // Prediction with a constant slope; the process noise is that of a random slope walk.
        float predicted = this.offset + this.slope * dt;
        float p00 = this.varOffset + 2.0f * dt * this.covariance + dt * dt * this.varSlope + q * dt * dt * dt / 3.0f;
        float p01 = this.covariance + dt * this.varSlope + q * dt * dt / 2.0f;
        float p11 = this.varSlope + q * dt;
        float innovation = measurement - predicted;
        float variance = p00 + Math.max(noise, 1e-06f);
        float gainOffset = p00 / variance;
        float gainSlope = p01 / variance;
        float previousSlope = this.slope;
        this.offset = predicted + gainOffset * innovation;
        this.slope = previousSlope + gainSlope * innovation;
        this.varOffset = (1.0f - gainOffset) * p00;
        this.covariance = (1.0f - gainOffset) * p01;
        this.varSlope = p11 - gainSlope * p01;
        float change = Math.abs(this.slope - previousSlope) / Math.max(dt, 1e-06f);
        this.curvature += (change - this.curvature) * 0.25f;
        this.count++;
        float logWeight = (float) (-0.5 * (Math.log(2.0 * Math.PI * variance) + (double) innovation * innovation / variance));
        return new TrackerResult(this.offset, logWeight);
    }

    /** A tracker not started yet is valid; a started one needs finite values and variances above 0. */
    public final boolean isValid() {
        if (this.count == 0) {
            return true;
        }
        return Math.abs(this.offset) <= Float.MAX_VALUE
                && Math.abs(this.slope) <= Float.MAX_VALUE
                && Math.abs(this.curvature) <= Float.MAX_VALUE && this.curvature >= 0.0f
                && Math.abs(this.varOffset) <= Float.MAX_VALUE && this.varOffset > 0.0f
                && Math.abs(this.covariance) <= Float.MAX_VALUE
                && Math.abs(this.varSlope) <= Float.MAX_VALUE && this.varSlope > 0.0f;
    }

    /** Reads the state in the order of the fields: offset, slope, curvature, the three variances, count. */
    public final void readFrom(DataInputStream input) throws IOException {
        this.offset = input.readFloat();
        this.slope = input.readFloat();
        this.curvature = input.readFloat();
        this.varOffset = input.readFloat();
        this.covariance = input.readFloat();
        this.varSlope = input.readFloat();
        this.count = input.readInt();
    }
}
