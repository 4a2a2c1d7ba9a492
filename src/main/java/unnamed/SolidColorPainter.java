/*
 * Draws through DrawScope2.drawOutlineDefault using the color from a LazyValue, read on each draw;
 * intrinsicSize returns a fixed packed constant.
 */
package unnamed;

public final class SolidColorPainter extends PainterBase {
    public final LazyValue backgroundLazy;

    public SolidColorPainter(LazyValue backgroundLazy) {
        this.backgroundLazy = backgroundLazy;
    }

    @Override
    public final long intrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void drawContent(DrawScope2 dw) {
        DrawScope2.drawOutlineDefault(dw, ((ColorFormatter) backgroundLazy.getValue()).value, 0L, 0L, 0.0f, null, 126);
    }
}
