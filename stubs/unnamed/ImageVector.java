// Stand-in for Jetpack Compose's ImageVector (renamed internal): a named vector image, its root group, tint colour (packed, 16 unspecified) and default width in dp.
package unnamed;

public final class ImageVector {
    /** The image's name. */
    public final String a;
    /** The root group of the image's paths. */
    public final Object b;
    /** The tint colour (packed Compose colour; 16 is unspecified). */
    public final long c;
    /** The default width in dp. */
    public final float d;

    public ImageVector(String name, Object root, long tintColor, float defaultWidth) {
        this.a = name;
        this.b = root;
        this.c = tintColor;
        this.d = defaultWidth;
    }
}
