// Stand-in for Jetpack Compose Material's LocalColors (renamed internal): the theme's colours (a ColorPalette), as the theme provides them to its content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorLocals {
    private ColorLocals() {
    }

    public static final LocalKey localColors = new LocalKey((Function0<Object>) () -> {
        CompositionLocals.missingDefault("LocalColors");
        return null;
    });
}
