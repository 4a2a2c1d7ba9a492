// Stand-in for Jetpack Compose's Outline (renamed internal): the outline of a shape, read through its bounds.
package unnamed;

public final class ShapeOutline {
    private final FloatRect bounds;

    public ShapeOutline(FloatRect bounds) {
        this.bounds = bounds;
    }

    public final FloatRect bounds() {
        return bounds;
    }
}
