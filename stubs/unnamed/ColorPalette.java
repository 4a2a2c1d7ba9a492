// Stand-in for Jetpack Compose Material's Colors (renamed internal): the theme colours the screens read from the colours local (packed Compose colours).
package unnamed;

public final class ColorPalette {
    public final long backgroundColor;
    public final long onSurface;
    public final long secondaryColor;
    public final long labelColor;
    public final long primary;
    public final long onSurfaceVariant;
    public final long error;

    public ColorPalette(long backgroundColor, long onSurface, long secondaryColor, long labelColor, long primary, long onSurfaceVariant,
                        long error) {
        this.backgroundColor = backgroundColor;
        this.onSurface = onSurface;
        this.secondaryColor = secondaryColor;
        this.labelColor = labelColor;
        this.primary = primary;
        this.onSurfaceVariant = onSurfaceVariant;
        this.error = error;
    }
}
