// Stand-in for Jetpack Compose's RoundedCornerShape factory functions (renamed internal): a shape rounded by one corner radius in dp, and the shared zero-radius shape.
package unnamed;

public final class DpFactory {
    /** The shape with square corners (radius 0 dp), shared. */
    public static final DpValue ZERO = new DpValue(0.0f);

    private DpFactory() {
    }

    /** The shape whose four corners are rounded by radius dp. */
    public static DpValue dp(float radius) {
        return new DpValue(radius);
    }
}
