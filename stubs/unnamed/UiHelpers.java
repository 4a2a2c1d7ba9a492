// Stand-in for Jetpack Compose's UI helpers (renamed internal): the Android typeface style of a font weight and style (AndroidFontUtils), and the layout node a modifier node belongs to (requireLayoutNode).
package unnamed;

import android.graphics.Typeface;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Bold from weight 600 up, italic for font style 1. */
    public static int typefaceStyle(FontWeight weight, int style) {
        boolean bold = weight.weight >= FontWeight.SemiBold.weight;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    /** The layout node of node's coordinator. */
    public static LayoutNode nodeOf(BaseProvider node) {
        return ((NodeCoordinator) node.coordinator).layoutNode;
    }
}
