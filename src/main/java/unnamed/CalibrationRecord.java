/*
 * Immutable record of one calibration entry: an index, a time offset in minutes, a reference
 * glucose value in mg/dL, and a float factor and offset. Equality and hashing both cover all five
 * fields.
 */
package unnamed;

public final class CalibrationRecord {
    public final int index;
    public final int timeOffsetMinutes;
    public final int referenceGlucoseMgDl;
    public final float calibrationFactor;
    public final float calibrationOffset;

    public CalibrationRecord(int index, int timeOffsetMinutes, int referenceGlucoseMgDl, float calibrationFactor, float calibrationOffset) {
        this.index = index;
        this.timeOffsetMinutes = timeOffsetMinutes;
        this.referenceGlucoseMgDl = referenceGlucoseMgDl;
        this.calibrationFactor = calibrationFactor;
        this.calibrationOffset = calibrationOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The casts below run only after this check, so null or any other type reaches the final
        // return false.
        if (object instanceof CalibrationRecord) {
            if (this.index != ((CalibrationRecord)object).index) {
                return false;
            }
            if (this.timeOffsetMinutes != ((CalibrationRecord)object).timeOffsetMinutes) {
                return false;
            }
            if (this.referenceGlucoseMgDl != ((CalibrationRecord)object).referenceGlucoseMgDl) {
                return false;
            }
            // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
            // -0.0f.
            if (Float.compare(this.calibrationFactor, ((CalibrationRecord)object).calibrationFactor) != 0) {
                return false;
            }
            return Float.compare(this.calibrationOffset, ((CalibrationRecord)object).calibrationOffset) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order index, time offset, reference glucose, factor,
        // offset, with multiplier 31 passed at each step.
        return Float.hashCode(this.calibrationOffset) + StringHelpers.hashFloatMix(this.calibrationFactor, HashUtils.hashIntMix(this.referenceGlucoseMgDl, HashUtils.hashIntMix(this.timeOffsetMinutes, Integer.hashCode(this.index) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form CalibrationRecord(index=1, timeOffsetMinutes=5, ...) with all
        // five fields in declaration order.
        return StringHelpers.newBuilderIntMixed(this.index, "CalibrationRecord(index=", this.timeOffsetMinutes, ", timeOffsetMinutes=", ", referenceGlucoseMgDl=").append(this.referenceGlucoseMgDl).append(", calibrationFactor=").append(this.calibrationFactor).append(", calibrationOffset=").append(this.calibrationOffset).append(")").toString();
    }
}
