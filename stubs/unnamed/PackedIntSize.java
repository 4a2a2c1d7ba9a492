// Stand-in for Jetpack Compose's IntSize as an animation threshold (renamed internal): a width and height packed into one long (width high, height low).
package unnamed;

public final class PackedIntSize {
    public final long packedValue;

    public PackedIntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** IntSize.toString: "width x height". */
    public static String format(long packed) {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
