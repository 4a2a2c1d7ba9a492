// Stand-in for Jetpack Compose's Shape (renamed internal): what makes the outline of a layer of a given size.
package unnamed;

public interface OutlineShape {
    /** The outline for a size (a Size packed in a long: width bits high, height bits low). */
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Object density);

    /** RectangleShape: the outline is the whole size. */
    OutlineShape RECTANGLE = (size, layoutDirection, density) -> new ShapeOutline(new FloatRect(0.0f, 0.0f,
            Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
}
