// Stand-in for Compose text's StaticLayoutFactory35 (renamed internal): the API 35 setting of a StaticLayout builder, widths from the advances, not the glyph bounds.
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutApi35 {
    private StaticLayoutApi35() {
    }

    public static void configure(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
