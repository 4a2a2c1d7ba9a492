/*
 * Immutable reading that pairs a float glucose value with a millisecond timestamp and is compared
 * and hashed by both fields.
 */
package unnamed;

public final class GlucosePoint {

    /**
     * Arguments come value first and timestamp second, the reverse of field order.
     */
    public GlucosePoint(float mmol, long timestampMs) {
        this.timestampMs = timestampMs;
        this.mmol = mmol;
    }

    public final long timestampMs;
    public final float mmol;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlucosePoint)) {
            return false;
        }
        GlucosePoint that = (GlucosePoint) other;
        if (this.timestampMs != that.timestampMs) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.mmol, that.mmol) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // For timestamp 5 and mmol 1.0f, Long.hashCode gives 5 and Float.hashCode gives
        // 1065353216, so the result is 5 * 31 + 1065353216 = 1065353371.
        int temp = Long.hashCode(this.timestampMs);
        result = (temp * 31) + Float.hashCode(this.mmol);

        return result;
    }

    @Override
    public final String toString() {
        return StringHelpers.startBuilder("Point(timestampMs=", this.timestampMs, ", mmol=", this.mmol).append(")").toString();
    }
}
