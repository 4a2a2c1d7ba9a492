// Stand-in for Jetpack Compose Material's LocalTypography (renamed internal): the theme's text styles (a TypeScale), as the theme provides them to its content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final LocalKey localTypography = new LocalKey((Function0<Object>) () -> {
        CompositionLocals.missingDefault("LocalTypography");
        return null;
    });
}
