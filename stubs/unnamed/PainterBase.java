// Stand-in for Jetpack Compose's Painter as its solid-colour painter extends it (renamed internal): what a painter's intrinsic size is.
package unnamed;

public abstract class PainterBase {
    /** The intrinsic size (packed floats), 0x7FC000007FC00000 when it has none. */
    public abstract long intrinsicSize();
}
