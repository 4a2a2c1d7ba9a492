// Stand-in for Jetpack Compose's CanvasDrawScope (renamed internal): a draw scope over a canvas; g holds the draw parameters (density, layout direction, canvas, size) that its draw context reads and sets.
package unnamed;

public class CanvasDrawScope {
    public final DrawParams g = new DrawParams();

    /** The draw parameters: density (a), layout direction (b), canvas (c) and size (d, packed floats). */
    public static final class DrawParams {
        public DensityProvider a;
        public LayoutDirection b = LayoutDirection.Ltr;
        public DrawCanvas c;
        public long d;
    }
}
