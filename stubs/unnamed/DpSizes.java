// Stand-in for Jetpack Compose's DpSize constructor (renamed internal, DpKt): a width and height in dp as one long, the width's float bits high and the height's low.
package unnamed;

public final class DpSizes {
    private DpSizes() {
    }

    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
