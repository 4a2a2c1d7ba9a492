/*
 * Immutable pair of a millisecond timestamp and a glucose value, with equality, hash and a text
 * form. The text form also prints raw value and rate as NaN and a sensor generation of 0. The NaN
 * comparisons in equals and hashCode always give the same result, so only the two stored fields
 * decide equality.
 */
package unnamed;

public final class CurrentSnapshot {
    public final long timeMillis;
    public final float glucoseValue;

    /**
     * The parameters come in the opposite order to the fields: glucose first, then time.
     */
    public CurrentSnapshot(float glucoseValue, long timeMillis) {
        this.timeMillis = timeMillis;
        this.glucoseValue = glucoseValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentSnapshot)) {
            return false;
        }
        CurrentSnapshot snapshot = (CurrentSnapshot) other;
        if (this.timeMillis != snapshot.timeMillis) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.glucoseValue, snapshot.glucoseValue) != 0) {
            return false;
        }
        if (Float.compare(Float.NaN, Float.NaN) != 0) {
            return false;
        }
        return Float.compare(Float.NaN, Float.NaN) == 0;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) +
                StringHelpers.hashFloatMix(Float.NaN,
                        StringHelpers.hashFloatMix(Float.NaN,
                                StringHelpers.hashFloatMix(this.glucoseValue,
                                        Long.hashCode(this.timeMillis) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Helpers.buildWithFloat("ICanHealthCurrentSnapshot(timeMillis=", this.timeMillis,
                ", glucoseValue=", this.glucoseValue);
        sb.append(", rawValue=");
        sb.append(Float.NaN);
        sb.append(", rate=");
        sb.append(Float.NaN);
        sb.append(", sensorGen=");
        sb.append(0);
        sb.append(")");
        return sb.toString();
    }
}
