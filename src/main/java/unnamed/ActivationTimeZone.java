/*
 * Immutable pair of int fields tzQuarters and dstQuarters, compared by value, hashed with the
 * usual 31 multiplier and printed with both field names.
 */
package unnamed;

public final class ActivationTimeZone {
    public final int tzQuarters;
    public final int dstQuarters;

    public ActivationTimeZone(int tzQuarters, int dstQuarters) {
        this.tzQuarters = tzQuarters;
        this.dstQuarters = dstQuarters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivationTimeZone)) {
            return false;
        } else {
            ActivationTimeZone zone = (ActivationTimeZone) other;
            if (this.tzQuarters != zone.tzQuarters) {
                return false;
            } else {
                return this.dstQuarters == zone.dstQuarters;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31*tz + dst; for example tz=4
        // and dst=1 give 124+1=125.
        int result = Integer.hashCode(this.tzQuarters) * 31;
        return Integer.hashCode(this.dstQuarters) + result;
    }

    @Override
    public final String toString() {
        int tz = this.tzQuarters;
        int dst = this.dstQuarters;
        return StringHelpers.buildMixedFive(tz, "AiDexActivationTimeZone(tzQuarters=", dst, ", dstQuarters=", ")");
    }
}
