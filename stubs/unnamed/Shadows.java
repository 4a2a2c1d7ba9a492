// Stand-in for a Compose default offset (renamed internal) that BoundsUtils.backgroundModifier hands on twice: Offset.Zero.
package unnamed;

public final class Shadows {
    private Shadows() {
    }

    /** Offset.Zero: both packed floats 0. */
    public static final long defaultOffset = 0L;
}
