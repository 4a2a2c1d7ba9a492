/*
 * Holds a rejected reading as an mmol value and a raw current, with value equality over both
 * fields.
 */
package unnamed;

public final class RejectedSample {
    public final float mmol;
    public final int rawCurrent;

    public RejectedSample(float mmol, int rawCurrent) {
        this.rawCurrent = rawCurrent;
        this.mmol = mmol;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RejectedSample)) {
            return false;
        }
        RejectedSample rejectedSample = (RejectedSample) object;
        if (this.rawCurrent != rejectedSample.rawCurrent) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==.
        return Float.compare(this.mmol, rejectedSample.mmol) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the raw current's hash plus the mmol hash, covering the same fields
        // that equals compares.
        return Float.hashCode(this.mmol) + (Integer.hashCode(this.rawCurrent) * 31);
    }

    @Override
    public final String toString() {
        return "RejectedSample(rawCurrent=" + this.rawCurrent + ", mmol=" + this.mmol + ")";
    }
}
