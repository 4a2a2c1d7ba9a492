// Stand-in for Jetpack Compose's BackgroundElement (renamed internal): Modifier.background(color, shape), a solid colour behind the content clipped to the shape; kept in the modifier chain, not drawn.
package unnamed;

public final class BackgroundElement implements StateEmitter {
    /** The colour (Compose Color, packed in a long). */
    public final long color;
    /** The shape the colour fills (a rounded-corner or other shape). */
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "background(0x" + Long.toHexString(color) + ", " + shape + ")";
    }
}
