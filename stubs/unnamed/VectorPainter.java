// Stand-in for Jetpack Compose's VectorPainter (renamed internal): the painter of a vector image, with its intrinsic size, auto-mirror flag and vector root.
package unnamed;

public final class VectorPainter extends IndentKt {
    /** The intrinsic size (Size). */
    public final MutableState2 f = new MutableStateImpl(new Size(0L));
    /** Whether the image mirrors in right-to-left layouts. */
    public final MutableState2 g = new MutableStateImpl(Boolean.FALSE);
    public final VectorComponent h;

    public VectorPainter(GroupComponent root) {
        this.h = new VectorComponent(root);
    }

    @Override
    public long getIntrinsicSize() {
        return ((Size) f.getValue()).packed;
    }

    @Override
    public boolean setColorFilter(ColorFilter colorFilter) {
        h.g.setValue(colorFilter);
        return true;
    }
}
