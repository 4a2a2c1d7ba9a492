/*
 * Value object pairing a palette name and an override list with an optional target background and
 * a flag, giving field-wise equality, a matching hash and a readable string.
 */
package unnamed;

import java.util.ArrayList;

public final class ColorScheme2 {
    public final String palette;
    public final Integer targetBackground;
    public final ArrayList overrides;
    public final boolean valueRangeColors;

    public ColorScheme2(String palette, ArrayList overrides, Integer targetBackground, boolean valueRangeColors) {
        this.palette = palette;
        this.overrides = overrides;
        this.targetBackground = targetBackground;
        this.valueRangeColors = valueRangeColors;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorScheme2)) {
            return false;
        }
        ColorScheme2 colorScheme2 = (ColorScheme2) obj;
        // palette and overrides are dereferenced directly and must be non-null; only
        // targetBackground goes through a null-tolerant comparison.
        return this.palette.equals(colorScheme2.palette) && this.overrides.equals(colorScheme2.overrides) && ObjectsUtil.areEqual(this.targetBackground, colorScheme2.targetBackground) && this.valueRangeColors == colorScheme2.valueRangeColors;
    }

    public final int hashCode() {
        int hashCode = this.palette.hashCode();
        int hashCode2 = this.overrides.hashCode();
        Integer num = this.targetBackground;
        // Folds the four field hashes with multiplier 31; a null background adds 0, and the flag
        // adds Boolean.hashCode, which is 1231 for true and 1237 for false.
        return (Boolean.hashCode(this.valueRangeColors) + (((((hashCode * 31) + hashCode2) * 31) + (num == null ? 0 : num.hashCode())) * 31));
    }

    public final String toString() {
        return "Scheme(palette=" + this.palette + ", overrides=" + this.overrides + ", targetBackground=" + this.targetBackground + ", valueRangeColors=" + this.valueRangeColors + ")";
    }
}
