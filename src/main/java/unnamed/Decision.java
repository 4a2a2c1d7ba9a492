/*
 * Immutable triple of flags built from two booleans and a bit mask, with equals, hashCode and
 * toString that each cover all three fields.
 */
package unnamed;

public final class Decision {

    public final boolean showReminder;
    public final boolean resetNow;
    public final boolean forced;

    // Bits set in the mask mark arguments left at their default value.
    public Decision(int i, boolean z, boolean z2) {
        // Bit 1 clears showReminder and bit 2 clears resetNow whatever was passed; forced takes no
        // argument and is true only when bit 4 is unset, so mask 5 with true, true yields
        // showReminder false, resetNow true, forced false.
        z &= (i & 1) != 0 ? false : true;
        z2 &= (i & 2) != 0 ? false : true;
        boolean isForced = (i & 4) != 0 ? false : true;

        this.showReminder = z;
        this.resetNow = z2;
        this.forced = isForced;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Decision)) {
            return false;
        }
        Decision that = (Decision) other;
        if (this.showReminder != that.showReminder) {
            return false;
        }
        if (this.resetNow != that.resetNow) {
            return false;
        }
        if (this.forced != that.forced) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Mixes all three fields, so values that equals accepts hash alike.
        return Boolean.hashCode(this.forced) + HashUtils.mixBoolean(Boolean.hashCode(this.showReminder) * 31, this.resetNow, 31);
    }


    @Override
    public final String toString() {
        return "Decision(showReminder=" + this.showReminder + ", resetNow=" + this.resetNow + ", forced=" + this.forced + ")";
    }
}
