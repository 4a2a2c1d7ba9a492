// Stand-in for Jetpack Compose Material's LocalTypography (renamed internal): the theme's text styles (a TypeScale), as the theme provides them to its content; outside a theme the default Typography(), each style here the default text style (no font metrics are rebuilt).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final LocalKey localTypography = new LocalKey((Function0<Object>) () -> {
        TextStyleSpec d = TextStyleSpec.defaultStyle;
        return new TypeScale(d, d, d, d, d, d, d, d, d, d, d, d);
    });
}
