// Stand-in for Compose text's StaticLayoutFactory28 (renamed internal): the API 28 setting of a StaticLayout builder, line spacing taken from fallback fonts too.
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutApi28 {
    private StaticLayoutApi28() {
    }

    public static void configure(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
