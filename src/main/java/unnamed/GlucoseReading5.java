/*
 * Immutable record of one glucose reading: a sequence number, glucose in two units, a status byte,
 * a data state, a mantissa, a current value and a temperature. equals and hashCode cover all eight
 * fields in declaration order. toString writes each field as a labelled name=value pair.
 */
package unnamed;

public final class GlucoseReading5 {
    public final int sequenceNumber;
    public final float glucoseMmolL;
    public final float glucoseMgdl;
    public final int statusByte;
    public final int dataState;
    public final int mantissa;
    public final float currentValue;
    public final float temperatureC;

    public GlucoseReading5(int sequenceNumber, float glucoseMmolL, float glucoseMgdl, int statusByte, int dataState, int mantissa, float currentValue, float temperatureC) {
        this.sequenceNumber = sequenceNumber;
        this.glucoseMmolL = glucoseMmolL;
        this.glucoseMgdl = glucoseMgdl;
        this.statusByte = statusByte;
        this.dataState = dataState;
        this.mantissa = mantissa;
        this.currentValue = currentValue;
        this.temperatureC = temperatureC;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlucoseReading5)) {
            return false;
        }
        GlucoseReading5 glucoseReading5 = (GlucoseReading5) obj;
        if (this.sequenceNumber != glucoseReading5.sequenceNumber) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN readings compare equal and 0.0f differs
        // from -0.0f. This keeps equals consistent with the Float.hashCode values used in
        // hashCode.
        if (Float.compare(this.glucoseMmolL, glucoseReading5.glucoseMmolL) != 0) {
            return false;
        }
        if (Float.compare(this.glucoseMgdl, glucoseReading5.glucoseMgdl) != 0) {
            return false;
        }
        if (this.statusByte != glucoseReading5.statusByte) {
            return false;
        }
        if (this.dataState != glucoseReading5.dataState) {
            return false;
        }
        if (this.mantissa != glucoseReading5.mantissa) {
            return false;
        }
        if (Float.compare(this.currentValue, glucoseReading5.currentValue) != 0) {
            return false;
        }
        return Float.compare(this.temperatureC, glucoseReading5.temperatureC) == 0;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out. sequenceNumber's hash is multiplied by 31, then glucoseMmolL,
        // glucoseMgdl, statusByte, dataState, mantissa and currentValue are each folded in with
        // multiplier 31, and temperatureC's hash is added last. Changing a field in equals means
        // changing this chain too.
        return Float.hashCode(this.temperatureC) + StringHelpers.hashFloatMix(this.currentValue, HashUtils.hashIntMix(this.mantissa, HashUtils.hashIntMix(this.dataState, HashUtils.hashIntMix(this.statusByte, StringHelpers.hashFloatMix(this.glucoseMgdl, StringHelpers.hashFloatMix(this.glucoseMmolL, Integer.hashCode(this.sequenceNumber) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ICanHealthGlucoseReading(sequenceNumber=");
        builder.append(this.sequenceNumber);
        builder.append(", glucoseMmolL=");
        builder.append(this.glucoseMmolL);
        builder.append(", glucoseMgdl=");
        builder.append(this.glucoseMgdl);
        builder.append(", statusByte=");
        builder.append(this.statusByte);
        builder.append(", dataState=");
        // appendIntPair receives both int values and the labels that follow them. After it
        // returns, the builder continues directly with the currentValue number.
        HashUtils.appendIntPair(this.dataState, this.mantissa, ", mantissa=", ", currentValue=", builder);
        builder.append(this.currentValue);
        builder.append(", temperatureC=");
        builder.append(this.temperatureC);
        builder.append(")");
        return builder.toString();
    }
}
