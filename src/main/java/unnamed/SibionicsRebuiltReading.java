/*
 * An immutable reading that pairs a sample time with calibrated and raw glucose values,
 * temperature, impedance, an index and an optional uncertainty. It gives value equality, a hash
 * code built from the same fields and a text form that lists every field in declaration order.
 */
package unnamed;

public final class SibionicsRebuiltReading {
    public final float impedance;
    public final int index;
    public final float rawMgdl;
    public final long sampleMs;
    public final float temperatureC;
    public final Uncertainty uncertainty;
    public final float glucoseMgdl;

    public SibionicsRebuiltReading(long sampleMs, float glucoseMgdl, float rawMgdl,
                                   float temperatureC, float impedance, int index,
                                   Uncertainty uncertainty) {
        this.sampleMs = sampleMs;
        this.glucoseMgdl = glucoseMgdl;
        this.rawMgdl = rawMgdl;
        this.temperatureC = temperatureC;
        this.impedance = impedance;
        this.index = index;
        this.uncertainty = uncertainty;
    }

    /**
     * The float fields use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike
     * ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SibionicsRebuiltReading)) {
            return false;
        }
        SibionicsRebuiltReading other = (SibionicsRebuiltReading) obj;
        if (this.sampleMs != other.sampleMs) {
            return false;
        }
        if (Float.compare(this.glucoseMgdl, other.glucoseMgdl) != 0) {
            return false;
        }
        if (Float.compare(this.rawMgdl, other.rawMgdl) != 0) {
            return false;
        }
        if (Float.compare(this.temperatureC, other.temperatureC) != 0) {
            return false;
        }
        if (Float.compare(this.impedance, other.impedance) != 0) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        // uncertainty may be null; two null uncertainties count as equal.
        if (!ObjectsUtil.areEqual(this.uncertainty, other.uncertainty)) {
            return false;
        }
        return true;
    }

    /**
     * The hash folds each field into a running total in the order equals checks them, seeding the
     * first float with the sample-time hash times 31.
     */
    public final int hashCode() {
        int hash = Long.hashCode(this.sampleMs);
        int result = StringHelpers.hashFloatMix(this.glucoseMgdl, hash * 31, 31);
        result = StringHelpers.hashFloatMix(this.rawMgdl, result, 31);
        result = StringHelpers.hashFloatMix(this.temperatureC, result, 31);
        result = StringHelpers.hashFloatMix(this.impedance, result, 31);
        result = HashUtils.hashIntMix(this.index, result, 31);
        Uncertainty unc = this.uncertainty;
        // The uncertainty hash is added last without another multiplier, and a null uncertainty
        // contributes 0.
        return result + (unc == null ? 0 : unc.hashCode());
    }

    /**
     * Every field is printed, a null uncertainty as the text null.
     */
    public final String toString() {
        StringBuilder builder = Helpers.buildWithFloat("SibionicsRebuiltReading(sampleMs=",
                this.sampleMs, ", glucoseMgdl=", this.glucoseMgdl);
        Helpers.appendStringsAndFloats(builder, ", rawMgdl=", this.rawMgdl,
                ", temperatureC=", this.temperatureC);
        builder.append(", impedance=").append(this.impedance)
                .append(", index=").append(this.index)
                .append(", uncertainty=").append(this.uncertainty)
                .append(")");
        return builder.toString();
    }
}
