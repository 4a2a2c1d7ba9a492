// Stand-in for AndroidX Wear watch face's ComplicationSlot (renamed internal; watch-face host not rebuilt): one complication slot, its bounds in unit-square screen coordinates and its renderer.
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public class ComplicationEntry {
    /** The whole screen in unit-square coordinates. */
    public static final RectF FULL_BOUNDS = new RectF(0.0f, 0.0f, 1.0f, 1.0f);

    public final int id;
    /** Where the slot lies, as fractions of the screen's width and height. */
    public final RectF bounds;
    private final ComplicationDrawer renderer;

    public ComplicationEntry(int id, RectF bounds, ComplicationDrawer renderer) {
        this.id = id;
        this.bounds = bounds;
        this.renderer = renderer;
    }

    public ComplicationDrawer getRenderer() {
        return renderer;
    }

    /** The slot's bounds on a screen of the given size (the margins are not kept here). */
    public Rect computeBounds(Rect screen, boolean applyMargins) {
        int width = screen.width();
        int height = screen.height();
        return new Rect(screen.left + Math.round(bounds.left * width), screen.top + Math.round(bounds.top * height),
                screen.left + Math.round(bounds.right * width), screen.top + Math.round(bounds.bottom * height));
    }
}
