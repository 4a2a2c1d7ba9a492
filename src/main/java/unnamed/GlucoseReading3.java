/*
 * Immutable value object for one glucose reading: a numeric value and its display text, a unit
 * flag, a timestamp, a rate, an index and a sensor id. equals, hashCode and toString each cover
 * all seven fields, so two readings are equal only when every field matches.
 */
package unnamed;

public final class GlucoseReading3 {
    public final float value;
    public final String text;
    public final boolean isMmol;
    public final long timeMillis;
    public final float rate;
    public final int index;
    public final String sensorId;

    public GlucoseReading3(final float value, final String text, final boolean isMmol, final long timeMillis, final float rate, final int index, final String sensorId) {
        this.value = value;
        this.text = text;
        this.isMmol = isMmol;
        this.timeMillis = timeMillis;
        this.rate = rate;
        this.index = index;
        this.sensorId = sensorId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlucoseReading3)) {
            return false;
        }
        final GlucoseReading3 glucoseReading = (GlucoseReading3)o;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ,
        // which keeps equality consistent with Float.hashCode.
        return Float.compare(this.value, glucoseReading.value) == 0 && ObjectsUtil.areEqual(this.text, glucoseReading.text) && this.isMmol == glucoseReading.isMmol && this.timeMillis == glucoseReading.timeMillis && Float.compare(this.rate, glucoseReading.rate) == 0 && this.index == glucoseReading.index && ObjectsUtil.areEqual(this.sensorId, glucoseReading.sensorId);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 through the shared mix
        // helpers; here only sensorId is null-checked, and it contributes 0 when absent.
        final int m = StringHelpers.hashLongMix(HashUtils.mixBoolean(StringHelpers.hashStringMix(Float.hashCode(this.value) * 31, this.text, 31), this.isMmol, 31), 31, this.timeMillis);
        final int rateHash = StringHelpers.hashFloatMix(this.rate, m, 31);
        final int indexHash = HashUtils.hashIntMix(this.index, rateHash, 31);
        final String sensorId = this.sensorId;
        return indexHash + (sensorId == null ? 0 : sensorId.hashCode());
    }

    @Override
    public final String toString() {
        // Printed under the name Reading rather than the class name.
        return Helpers.appendThreeStrings(new StringBuilder("Reading(value=").append(this.value).append(", text=").append(this.text).append(", isMmol=")
                .append(this.isMmol).append(", timeMillis=").append(this.timeMillis).append(", rate=").append(this.rate).append(", index=").append(this.index),
                ", sensorId=", this.sensorId, ")");
    }
}
