// Stand-in for Jetpack Compose's Brush (renamed internal): how an area is painted; SolidColor is the one-colour brush.
package unnamed;

public abstract class Brush {
    /** The intrinsic size (packed floats), or 0x7FC000007FC00000 (unspecified) when the brush fills any size. */
    public long getIntrinsicSize() {
        return 0x7FC000007FC00000L;
    }
}
