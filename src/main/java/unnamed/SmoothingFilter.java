/*
 * Keeps the latest input, output, index and time of a filter stage, plus an exponential average of
 * positive samples; NaN and -1 mark values not yet seen. reset returns every field except factor
 * to that starting state and empties the window. median is a static helper over a float array.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

public final class SmoothingFilter {
    public float lastInput = Float.NaN;
    public float lastOutput = Float.NaN;
    public boolean ready;
    public float first = Float.NaN;
    public float last = Float.NaN;
    public float slope;
    public float factor = 1.27f;
    public float smoothedValue = Float.NaN;
    public long timestamp;
    public int lastIndex = -1;
    public final ArrayDeque window = new ArrayDeque<>(7);

    /**
     * Works on a sorted copy: [3, 1, 2, 4] sorts to [1, 2, 3, 4] and gives (2 + 3) / 2 = 2.5,
     * while an odd length gives the middle element and an empty array gives 0.
     */
    public static float median(@NonNull float[] window) {
        if (window.length == 0) {
            return 0.0F;
        }
        float[] sorted = ArrayUtils.sortedArray(window);
        int middle = sorted.length / 2;
        if (sorted.length % 2 == 0) {
            return (sorted[middle - 1] + sorted[middle]) / 2.0F;
        }
        return sorted[middle];
    }

    /**
     * factor is not touched, so it keeps its value across resets.
     */
    public final void reset() {
        this.ready = false;
        this.first = Float.NaN;
        this.slope = 0.0F;
        this.last = Float.NaN;
        this.lastInput = Float.NaN;
        this.lastOutput = Float.NaN;
        this.smoothedValue = Float.NaN;
        this.timestamp = 0L;
        this.lastIndex = -1;
        this.window.clear();
    }

    public final void update(float input, float output, float sample, float last, int index, long timestamp) {
        // Only finite positive samples count. The first one seeds the average, and later ones are
        // mixed in at 4 %: an average of 100 with sample 110 becomes 4.4 + 96 = 100.4.
        if (Math.abs(sample) <= Float.MAX_VALUE && sample > 0.0F) {
            if (Math.abs(this.smoothedValue) <= Float.MAX_VALUE) {
                this.smoothedValue = sample * 0.04F + this.smoothedValue * 0.96F;
            } else {
                this.smoothedValue = sample;
            }
        }
        // A NaN or infinite input or output keeps the previous value, while last, timestamp and
        // index are always overwritten.
        if (Math.abs(input) <= Float.MAX_VALUE) {
            this.lastInput = input;
        }
        if (Math.abs(output) <= Float.MAX_VALUE) {
            this.lastOutput = output;
        }
        this.last = last;
        this.timestamp = timestamp;
        this.lastIndex = index;
    }
}
