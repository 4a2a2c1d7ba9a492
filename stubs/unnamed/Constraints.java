// Stand-in for Jetpack Compose's Constraints value class and its helpers (renamed internal): min/max width and height packed in a long.
package unnamed;

/**
 * Packing used by the stand-in: four 16-bit fields, minWidth (bits 48-63), maxWidth (32-47),
 * minHeight (16-31), maxHeight (0-15); a max field of 0xFFFF means unbounded (Infinity).
 * Sizes above 65534 are clamped.
 */
public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    /** The packed constraints of a boxed instance. */
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static long field(int v, boolean isMax) {
        if (isMax && v == Infinity) return MASK;
        if (v < 0) throw new IllegalArgumentException("size must be >= 0: " + v);
        return Math.min(v, MASK - 1);
    }

    /** Packs the four sizes; pass Infinity for an unbounded maximum. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        return field(minWidth, false) << 48 | field(maxWidth, true) << 32
                | field(minHeight, false) << 16 | field(maxHeight, true);
    }

    /**
     * Constraints.fitPrioritizingWidth: in Compose the width keeps its full range and the height
     * gets the bits that remain; the stand-in's packing gives each field the same range, so the
     * sizes are packed (and clamped) as create does.
     */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Constraints(minWidth = 0, maxWidth, minHeight = 0, maxHeight) with Kotlin default-argument
     * mask: bit 1 set leaves maxWidth unbounded, bit 3 set leaves maxHeight unbounded.
     */
    public static long createConstraints(int maxWidth, int maxHeight, int mask) {
        return create(0, (mask & 2) != 0 ? Infinity : maxWidth, 0, (mask & 8) != 0 ? Infinity : maxHeight);
    }

    public static int minWidth(long c) {
        return (int) ((c >>> 48) & MASK);
    }

    public static int maxWidth(long c) {
        int v = (int) ((c >>> 32) & MASK);
        return v == MASK ? Infinity : v;
    }

    public static int minHeight(long c) {
        return (int) ((c >>> 16) & MASK);
    }

    public static int maxHeight(long c) {
        int v = (int) (c & MASK);
        return v == MASK ? Infinity : v;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Infinity;
    }

    /**
     * Constraints.copy(minWidth, minHeight, maxHeight) with Kotlin default-argument mask: a set bit
     * keeps the old value (bit 0 minWidth, bit 2 minHeight, bit 3 maxHeight); maxWidth is kept.
     */
    public static long copy(int minWidth, int minHeight, int maxHeight, int mask, long c) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, maxWidth(c),
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    /** Coerces the other constraints into these (Compose's Constraints.constrain(otherConstraints)). */
    public static long constrain(long c, long other) {
        int minW = minWidth(c), maxW = maxWidth(c), minH = minHeight(c), maxH = maxHeight(c);
        return create(
                Math.max(minW, Math.min(minWidth(other), maxW)),
                Math.max(minW, Math.min(maxWidth(other), maxW)),
                Math.max(minH, Math.min(minHeight(other), maxH)),
                Math.max(minH, Math.min(maxHeight(other), maxH)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Constraints && ((Constraints) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + minWidth(value) + ", maxWidth = " + maxWidth(value)
                + ", minHeight = " + minHeight(value) + ", maxHeight = " + maxHeight(value) + ")";
    }
}
