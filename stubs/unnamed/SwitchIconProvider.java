// Stand-in for Jetpack Compose's TextStyle as a Text composable takes it (renamed internal): its span style (colour, font, size) and paragraph style (alignment, line height); callers hand it on to the text; and Material3 Typography.fromToken (resolve), the theme style of a typography role.
package unnamed;

public class SwitchIconProvider {
    public final Object spanStyle;
    public final Object paragraphStyle;

    public SwitchIconProvider(Object spanStyle, Object paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /** MaterialTheme.typography.fromToken(token): the theme's text style of a typography role (labelMedium, labelSmall, ...). */
    public static TextStyleSpec resolve(String token, Composer2 composer) {
        TypeScale typography = (TypeScale) composer.consume(TypographyLocals.localTypography);
        switch (token) {
            case "labelMedium":
                return typography.labelMedium;
            case "labelSmall":
                return typography.labelSmall;
            case "titleLarge":
                return typography.titleLarge;
            case "titleMedium":
                return typography.titleMedium;
            case "headlineSmall":
                return typography.headlineSmall;
            case "bodyLarge":
                return typography.bodyLarge;
            case "bodyMedium":
                return typography.bodyMedium;
            default:
                throw new IllegalArgumentException("not a typography token: " + token);
        }
    }

    /** A text style made from a colour, sizes, a font attribute and "tnum"-like font feature settings with a defaults mask (TextStyleFunction); which TextStyle parameters the positions are is not stated, so it is not available. */
    public static TextStyleSpec createTextStyle(long color, long fontSize, Object fontAttribute, Object second, String fontFeatureSettings,
            long third, long fourth, Object fifth, Object sixth, int defaults) {
        throw new UnsupportedOperationException("not available: the text style TextStyleFunction builds");
    }
}
