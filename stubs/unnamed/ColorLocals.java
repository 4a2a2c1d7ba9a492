// Stand-in for Jetpack Compose Material's LocalColors (renamed internal): the theme's colours (a ColorPalette), as the theme provides them to its content; outside a theme Wear Material's default Colors() (packed sRGB colours).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorLocals {
    private ColorLocals() {
    }

    public static final LocalKey localColors = new LocalKey((Function0<Object>) () ->
            new ColorPalette(0xFF000000L << 32, 0xFFFFFFFFL << 32, 0xFFFDE293L << 32, 0xFFFFFFFFL << 32, 0xFFAECBFAL << 32, 0xFFDADCE0L << 32, 0xFFEE675CL << 32));
}
