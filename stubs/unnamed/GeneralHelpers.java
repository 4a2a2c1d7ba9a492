// Stand-in for Jetpack Compose's Offset.round (renamed internal): a packed float offset (x bits high, y bits low) rounded to a packed IntOffset.
package unnamed;

public final class GeneralHelpers {
    private GeneralHelpers() {
    }

    public static long roundPackedFloats(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
