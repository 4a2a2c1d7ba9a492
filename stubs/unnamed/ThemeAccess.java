// Stand-in for Jetpack Compose Material's MaterialTheme accessors (renamed internal): the typography and colours of the theme around the composable.
package unnamed;

public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static TypeScale typography(Composer2 composer) {
        return (TypeScale) composer.consume(TypographyLocals.localTypography);
    }

    public static ColorPalette colors(Composer2 composer) {
        return (ColorPalette) composer.consume(ColorLocals.localColors);
    }
}
