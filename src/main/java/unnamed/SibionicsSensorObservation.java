/*
 * An immutable value of five floats and three ints with value equality. equals compares floats
 * with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode starts from
 * Float.hashCode, which uses the same bit-based view, so the two stay consistent. toString lists
 * every field in declaration order.
 */
package unnamed;

public final class SibionicsSensorObservation {
    public final float calibratedMmol;
    public final float chemicalMmol;
    public final float sensorStateCompensationMmol;
    public final int qualityFlags;
    public final float factorySensitivity;
    public final float activeSensitivity;
    public final int sensorAgeMinutes;
    public final int family;

    public SibionicsSensorObservation(float calibratedMmol, float chemicalMmol,
                                      float sensorStateCompensationMmol, int qualityFlags,
                                      float factorySensitivity, float activeSensitivity,
                                      int sensorAgeMinutes, int family) {
        this.calibratedMmol = calibratedMmol;
        this.chemicalMmol = chemicalMmol;
        this.sensorStateCompensationMmol = sensorStateCompensationMmol;
        this.qualityFlags = qualityFlags;
        this.factorySensitivity = factorySensitivity;
        this.activeSensitivity = activeSensitivity;
        this.sensorAgeMinutes = sensorAgeMinutes;
        this.family = family;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SibionicsSensorObservation)) return false;
        SibionicsSensorObservation o = (SibionicsSensorObservation) other;
        // Float.compare is used instead of ==, so that equality agrees with the bit-based float
        // hashes.
        return Float.compare(calibratedMmol, o.calibratedMmol) == 0
                && Float.compare(chemicalMmol, o.chemicalMmol) == 0
                && Float.compare(sensorStateCompensationMmol, o.sensorStateCompensationMmol) == 0
                && qualityFlags == o.qualityFlags
                && Float.compare(factorySensitivity, o.factorySensitivity) == 0
                && Float.compare(activeSensitivity, o.activeSensitivity) == 0
                && sensorAgeMinutes == o.sensorAgeMinutes
                && family == o.family;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, matching the order equals
        // checks. family is added last without a further multiply.
        int result = Float.hashCode(calibratedMmol) * 31;
        result = StringHelpers.hashFloatMix(chemicalMmol, result, 31);
        result = StringHelpers.hashFloatMix(sensorStateCompensationMmol, result, 31);
        result = HashUtils.hashIntMix(qualityFlags, result, 31);
        result = StringHelpers.hashFloatMix(factorySensitivity, result, 31);
        result = StringHelpers.hashFloatMix(activeSensitivity, result, 31);
        result = HashUtils.hashIntMix(sensorAgeMinutes, result, 31);
        result = Integer.hashCode(family) + result;
        return result;
    }

    @Override
    public final String toString() {
        // The first two floats and their labels go into one builder. The remaining fields are
        // appended in order, with the two sensitivity floats passed through
        // Helpers.appendFloatsAndStrings.
        StringBuilder sb = StringHelpers.newBuilderFloatPair(
                "SibionicsSensorObservation(calibratedMmol=", calibratedMmol,
                ", chemicalMmol=", chemicalMmol,
                ", sensorStateCompensationMmol=");
        sb.append(sensorStateCompensationMmol);
        sb.append(", qualityFlags=");
        sb.append(qualityFlags);
        sb.append(", factorySensitivity=");
        Helpers.appendFloatsAndStrings(sb, factorySensitivity, ", activeSensitivity=", activeSensitivity, ", sensorAgeMinutes=");
        sb.append(sensorAgeMinutes);
        sb.append(", family=");
        sb.append(family);
        sb.append(")");
        return sb.toString();
    }
}
