/*
 * Wraps a long holding two 32-bit ints, the first in the high half and the second in the low half;
 * the static helpers work on raw packed longs component by component.
 */
package unnamed;

public final class PackedIntPair {
    public final long value;

    public PackedIntPair(long value) {
        this.value = value;
    }

    public static final boolean equalPacked(long first, long second) {
        return first == second;
    }

    public static final long subtractPacked(long first, long second) {
        int high = (int) (first >> 32) - (int) (second >> 32);
        int low = (int) (first & 4294967295L) - (int) (second & 4294967295L);
        // Masking low stops a negative difference from sign-extending over the high half; e.g. (1,
        // 2) minus (3, 5) gives high -2 and low -3, kept as 0xFFFFFFFD.
        return (((long) high) << 32) | (low & 4294967295L);
    }

    public static final long addPacked(long first, long second) {
        // Each half wraps on int overflow by itself, so no carry passes from low to high.
        int high = (int) (first >> 32) + (int) (second >> 32);
        int low = (int) (first & 4294967295L) + (int) (second & 4294967295L);
        return (((long) high) << 32) | (low & 4294967295L);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.value == ((PackedIntPair) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        long packed = this.value;
        return StringHelpers.buildMixedFive((int) (packed >> 32), "(", (int) (packed & 4294967295L), ", ", ")");
    }
}
