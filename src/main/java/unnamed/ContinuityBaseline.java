/*
 * Holds a data number, a millisecond sample time, an mmol value and a raw current, with equality,
 * hashing and a string form covering all four fields.
 */
package unnamed;

public final class ContinuityBaseline {
    public final int dataNo;
    public final long sampleMs;
    public final float mmol;
    public final int rawCurrent;

    /**
     * The constructor takes sampleMs before dataNo, the reverse of the field order.
     */
    public ContinuityBaseline(long sampleMs, int dataNo, float mmol, int rawCurrent) {
        this.dataNo = dataNo;
        this.sampleMs = sampleMs;
        this.mmol = mmol;
        this.rawCurrent = rawCurrent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof ContinuityBaseline) {
            ContinuityBaseline otherBase = (ContinuityBaseline) other;
            if (dataNo != otherBase.dataNo)
                return false;
            if (sampleMs != otherBase.sampleMs)
                return false;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
            // ==.
            if (Float.compare(mmol, otherBase.mmol) != 0)
                return false;
            return rawCurrent == otherBase.rawCurrent;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds dataNo, sampleMs, mmol and rawCurrent in that order through the StringHelpers
        // mixers, so equal baselines hash alike.
        int withSample = StringHelpers.hashLongMix(Integer.hashCode(dataNo) * 31, 31, sampleMs);
        int withMmol = StringHelpers.hashFloatMix(mmol, withSample, 31);
        return Integer.hashCode(rawCurrent) + withMmol;
    }

    @Override
    public final String toString() {
        return Helpers.buildWithLong("ContinuityBaseline(dataNo=", dataNo, ", sampleMs=", sampleMs) + ", mmol=" + mmol + ", rawCurrent=" + rawCurrent + ")";
    }

}
