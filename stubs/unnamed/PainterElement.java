// Stand-in for Jetpack Compose's PainterElement (renamed internal, Modifier.paint): the painter the content is drawn with and its colour filter, kept in the modifier chain; not drawn.
package unnamed;

public final class PainterElement implements StateEmitter {
    public final DrawBounds painter;
    public final TintFilter colorFilter;

    public PainterElement(DrawBounds painter, TintFilter colorFilter) {
        this.painter = painter;
        this.colorFilter = colorFilter;
    }

    @Override
    public String toString() {
        return "paint(" + painter + ")";
    }
}
