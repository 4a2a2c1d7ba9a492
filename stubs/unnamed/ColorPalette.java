// Stand-in for Jetpack Compose Material's Colors (renamed internal): the theme colours the screens read from the colours local (packed Compose colours).
package unnamed;

public final class ColorPalette {
    public final long backgroundColor;
    public final long onSurface;
    public final long secondaryColor;
    public final long labelColor;

    public ColorPalette(long backgroundColor, long onSurface, long secondaryColor, long labelColor) {
        this.backgroundColor = backgroundColor;
        this.onSurface = onSurface;
        this.secondaryColor = secondaryColor;
        this.labelColor = labelColor;
    }
}
