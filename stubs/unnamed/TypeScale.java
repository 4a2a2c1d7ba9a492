// Stand-in for Jetpack Compose Material's Typography (renamed internal): the text styles of the theme, as the screens read them from the typography local.
package unnamed;

public final class TypeScale {
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec subtitleStyle;
    public final TextStyleSpec headlineSmall;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec captionStyle;
    public final TextStyleSpec chevronStyle;
    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelSmall;

    public TypeScale(TextStyleSpec titleStyle, TextStyleSpec titleLarge, TextStyleSpec titleMedium, TextStyleSpec subtitleStyle, TextStyleSpec headlineSmall,
                     TextStyleSpec bodyStyle, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec captionStyle,
                     TextStyleSpec chevronStyle, TextStyleSpec labelMedium, TextStyleSpec labelSmall) {
        this.titleStyle = titleStyle;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.subtitleStyle = subtitleStyle;
        this.headlineSmall = headlineSmall;
        this.bodyStyle = bodyStyle;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.captionStyle = captionStyle;
        this.chevronStyle = chevronStyle;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }
}
