// Stand-in for Jetpack Compose Material's LocalShapes (renamed internal): the composition local of the theme's ShapeSet; no default here, as with the other theme locals (TextMeasure), so the theme provides it.
package unnamed;

public final class ShapeLocals {
    private ShapeLocals() {
    }

    public static final CompositionLocal current = new CompositionLocal();
}
