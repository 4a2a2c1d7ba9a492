/*
 * Immutable value for one calibration entry: an index, a time offset in minutes, a reference
 * glucose in mg/dL, the cf and offset factors, a validity flag and a timestamp in milliseconds.
 * Equality, hashing and the string form all cover every one of these fields.
 */
package unnamed;

public final class CalibrationRecord2 {
    public final float cf;
    public final float offset;
    public final int index;
    public final int referenceGlucoseMgDl;
    public final int timeOffsetMinutes;
    public final boolean valid;
    public final long timestampMs;

    public CalibrationRecord2(int i, int i2, int i3, float f, float f2, boolean z, long j) {
        this.index = i;
        this.timeOffsetMinutes = i2;
        this.referenceGlucoseMgDl = i3;
        this.cf = f;
        this.offset = f2;
        this.valid = z;
        this.timestampMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalibrationRecord2)) {
            return false;
        }
        CalibrationRecord2 calibrationRecord2 = (CalibrationRecord2) obj;
        // Float.compare is used instead of ==, so two NaN values count as equal and 0.0f differs
        // from -0.0f.
        return this.index == calibrationRecord2.index && this.timeOffsetMinutes == calibrationRecord2.timeOffsetMinutes && this.referenceGlucoseMgDl == calibrationRecord2.referenceGlucoseMgDl && Float.compare(this.cf, calibrationRecord2.cf) == 0 && Float.compare(this.offset, calibrationRecord2.offset) == 0 && this.valid == calibrationRecord2.valid && this.timestampMs == calibrationRecord2.timestampMs;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.index);
        // Fields are mixed in field order with multiplier 31: index, time offset, reference
        // glucose, then cf, offset and valid. The timestamp's hash is added last, so every field
        // that equals compares also feeds the hash.
        int iB = HashUtils.hashIntMix(this.referenceGlucoseMgDl, HashUtils.hashIntMix(this.timeOffsetMinutes, iHashCode * 31, 31), 31);
        return Long.hashCode(this.timestampMs) + HashUtils.mixBoolean(StringHelpers.hashFloatMix(this.offset, StringHelpers.hashFloatMix(this.cf, iB, 31), 31), this.valid, 31);
    }

    @Override
    public final String toString() {
        // The valid field is printed under the label isValid.
        return "CalibrationRecord(index=" + this.index + ", timeOffsetMinutes=" + this.timeOffsetMinutes + ", referenceGlucoseMgDl=" + this.referenceGlucoseMgDl + ", cf=" + this.cf + ", offset=" + this.offset + ", isValid=" + this.valid + ", timestampMs=" + this.timestampMs + ")";
    }
}
