// Stand-in for AndroidX Wear watch face's ComplicationSlot (renamed internal; watch-face host not rebuilt): one complication slot, its bounds in unit-square screen coordinates and its renderer.
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

import java.time.Instant;

public class ComplicationEntry {
    /** The whole screen in unit-square coordinates. */
    public static final RectF FULL_BOUNDS = new RectF(0.0f, 0.0f, 1.0f, 1.0f);

    public final int id;
    /** Where the slot lies, as fractions of the screen's width and height. */
    public RectF bounds;
    private final ComplicationDrawer renderer;
    /**
     * What a user style may change, each with the flag that says it changed since the manager last
     * took the changes (ComplicationSlotsManager.onComplicationsUpdated).
     */
    public boolean boundsDirty;
    public boolean enabled = true;
    public boolean enabledDirty;
    public int accessibilityTraversalIndex;
    public boolean accessibilityTraversalIndexDirty;
    public Integer nameResourceId;
    public boolean nameResourceIdDirty;
    public Integer screenReaderNameResourceId;
    public boolean screenReaderNameResourceIdDirty;
    /** The slot's current complication data (null until some arrives), and whether it changed. */
    public final MutableStateFlow2 complicationData = new MutableStateFlow2(null);
    public boolean dataDirty;
    public Instant lastComplicationUpdate;

    public ComplicationEntry(int id, RectF bounds, ComplicationDrawer renderer) {
        this.id = id;
        this.bounds = bounds;
        this.renderer = renderer;
        this.accessibilityTraversalIndex = id;
    }

    public void setComplicationSlotBounds(RectF bounds) {
        if (!java.util.Objects.equals(this.bounds, bounds)) {
            this.bounds = bounds;
            this.boundsDirty = true;
        }
    }

    public void setNameResourceId(Integer nameResourceId) {
        if (!java.util.Objects.equals(this.nameResourceId, nameResourceId)) {
            this.nameResourceId = nameResourceId;
            this.nameResourceIdDirty = true;
        }
    }

    /** The data the slot shows from instant on. */
    public void setComplicationData(Object data, Instant instant) {
        this.lastComplicationUpdate = instant;
        this.complicationData.setValue(data);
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
