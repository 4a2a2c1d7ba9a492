// Stand-in for Jetpack Compose's Dp value class (renamed internal), as spacing: a size in dp.
package unnamed;

public final class SpacingValue {
    public final float value;

    public SpacingValue(float value) {
        this.value = value;
    }

    /** The raw dp value of a Dp (a Dp is its float). */
    public static float toDp(float value) {
        return value;
    }
}
