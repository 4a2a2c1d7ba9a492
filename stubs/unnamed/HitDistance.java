// Stand-in for Jetpack Compose's DistanceAndFlags (renamed internal value class): a hit's distance (float bits in the high 32 bits) with its flags (1 in layer, 2 only in expanded bounds), as HitTestResult packs them.
package unnamed;

public final class HitDistance {
    private HitDistance() {
    }

    public static float distance(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1L) != 0;
    }

    public static boolean isInExpandedBounds(long packed) {
        return (packed & 2L) != 0;
    }
}
