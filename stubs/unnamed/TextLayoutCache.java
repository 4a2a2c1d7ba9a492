// Stand-in for Wear Compose Material3's ColorScheme (renamed internal): the theme's 29 colours (packed Compose colours), read by name through TextMeasure.resolve, and the switch colours built from them once.
package unnamed;

/**
 * Keeps the 29 colours exactly as passed, without the copy method the library's ColorScheme
 * offers; nothing here builds cachedColors, so it stays null until a caller sets it.
 */
public final class TextLayoutCache {
    public final long primary;
    public final long primaryDim;
    public final long primaryContainer;
    public final long onPrimary;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long secondaryDim;
    public final long secondaryContainer;
    public final long onSecondary;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long tertiaryDim;
    public final long tertiaryContainer;
    public final long onTertiary;
    public final long onTertiaryContainer;
    public final long surfaceContainerLow;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long background;
    public final long onBackground;
    public final long error;
    public final long errorDim;
    public final long errorContainer;
    public final long onError;
    public final long onErrorContainer;
    /** The switch colours made from this scheme, kept after the first use. */
    public TimingConfig cachedColors;

    public TextLayoutCache(long primary, long primaryDim, long primaryContainer, long onPrimary, long onPrimaryContainer, long secondary, long secondaryDim, long secondaryContainer, long onSecondary, long onSecondaryContainer, long tertiary, long tertiaryDim, long tertiaryContainer, long onTertiary, long onTertiaryContainer, long surfaceContainerLow, long surfaceContainer, long surfaceContainerHigh, long onSurface, long onSurfaceVariant, long outline, long outlineVariant, long background, long onBackground, long error, long errorDim, long errorContainer, long onError, long onErrorContainer) {
        this.primary = primary;
        this.primaryDim = primaryDim;
        this.primaryContainer = primaryContainer;
        this.onPrimary = onPrimary;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.secondaryDim = secondaryDim;
        this.secondaryContainer = secondaryContainer;
        this.onSecondary = onSecondary;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.tertiaryDim = tertiaryDim;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiary = onTertiary;
        this.onTertiaryContainer = onTertiaryContainer;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.background = background;
        this.onBackground = onBackground;
        this.error = error;
        this.errorDim = errorDim;
        this.errorContainer = errorContainer;
        this.onError = onError;
        this.onErrorContainer = onErrorContainer;
    }

    /** The status text's colour (ContentLambda2 kind 2); not stated in this project, so Color.Unspecified (16): Text falls back to its style's colour. */
    public final long textColor = 16L;
}
