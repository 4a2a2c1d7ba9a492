/*
 * Holds one profile segment as an immutable value whose equality, hash and text form all cover the
 * same four fields, so equal entries hash alike and can serve as set or map keys.
 */
package unnamed;

/**
 * One segment of the prediction profile: the parameters that apply from startMinute (minute of
 * the day, 0..1439) on: carb ratio, insulin sensitivity and carb absorption.
 */
public final class ProfileEntry {
    public final float carbRatio;
    public final float sensitivity;
    public final float absorption;
    public final int startMinute;

    public ProfileEntry(float carbRatio, float sensitivity, float absorption, int startMinute) {
        this.carbRatio = carbRatio;
        this.sensitivity = sensitivity;
        this.absorption = absorption;
        this.startMinute = startMinute;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProfileEntry)) {
            return false;
        }
        ProfileEntry entry = (ProfileEntry) other;
        // Float.compare, not ==, counts NaN as equal to itself and tells 0.0 from -0.0, just as
        // Float.hashCode does, which keeps equals and hashCode consistent.
        return Float.compare(carbRatio, entry.carbRatio) == 0 && Float.compare(sensitivity, entry.sensitivity) == 0
                && Float.compare(absorption, entry.absorption) == 0 && startMinute == entry.startMinute;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step; int overflow
        // simply wraps.
        return ((Float.hashCode(carbRatio) * 31 + Float.hashCode(sensitivity)) * 31 + Float.hashCode(absorption)) * 31 + startMinute;
    }

    @Override
    public String toString() {
        return "ProfileEntry(carbRatio=" + carbRatio + ", sensitivity=" + sensitivity + ", absorption=" + absorption + ", startMinute=" + startMinute + ")";
    }
}
