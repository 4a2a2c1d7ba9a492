// Stand-in for Jetpack Compose's Velocity (renamed internal value class): x and y in pixels per second packed into a long (x in the high 32 bits).
package unnamed;

public final class Velocities {
    private Velocities() {
    }

    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    /** copy$default(velocity, x, y, mask): bit 1 of mask keeps velocity's x, bit 2 its y. */
    public static long copy(float x, float y, int mask, long velocity) {
        float newX = (mask & 1) != 0 ? x(velocity) : x;
        float newY = (mask & 2) != 0 ? y(velocity) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }
}
