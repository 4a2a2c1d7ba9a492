// Stand-in for Jetpack Compose's Painter as its solid-colour painter extends it (renamed internal, the same Painter as IndentKt under other member names): what a painter's intrinsic size is.
package unnamed;

public abstract class PainterBase extends IndentKt {
    /** The intrinsic size (packed floats), 0x7FC000007FC00000 when it has none. */
    public abstract long intrinsicSize();

    /** Draws the painter into the scope (its onDraw). */
    public abstract void drawContent(DrawScope2 scope);

    @Override
    public void onDraw(DrawScope2 scope) {
        drawContent(scope);
    }

    @Override
    public long getIntrinsicSize() {
        return intrinsicSize();
    }
}
