// Stand-in for Jetpack Compose's WindowInsetsRulers (renamed internal): the insets types that rulers are provided for, and how one set of insets becomes the four rulers of a rectangle.
package unnamed;

import android.graphics.Insets;

import java.util.Arrays;
import java.util.List;

public final class InsetsRulers {
    public static final RulerDefaults defaults = new RulerDefaults();

    public static final List<InsetsType> types = Arrays.asList(
            new InsetsTypeRulers("caption bar"),
            new InsetsTypeRulers("display cutout"),
            new InsetsTypeRulers("ime"),
            new InsetsTypeRulers("mandatory system gestures"),
            new InsetsTypeRulers("navigation bars"),
            new InsetsTypeRulers("status bars"),
            new InsetsTypeRulers("system gestures"),
            new InsetsTypeRulers("tappable element"),
            new InsetsTypeRulers("waterfall"));

    private InsetsRulers() {
    }

    /** Provides the rulers of insets in a node of width x height: left and top from the start, right and bottom from the far edges. */
    public static void provide(RulerScope scope, RectRulers rulers, Insets insets, int width, int height) {
        scope.put(rulers.left(), insets.left);
        scope.put(rulers.top(), insets.top);
        scope.put(rulers.right(), width - insets.right);
        scope.put(rulers.bottom(), height - insets.bottom);
    }
}
