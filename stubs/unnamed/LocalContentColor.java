// Stand-in for Compose Material's LocalContentColor (renamed internal): the composition local of the preferred content colour (ColorValue), Color.Black by default.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalContentColor {
    private LocalContentColor() {
    }

    public static final CompositionLocal a = new CompositionLocal((Function0<Object>) () -> new ColorValue(0xFF00000000000000L));
}
