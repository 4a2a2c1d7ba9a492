// Stand-in for AndroidX Wear watch face's ComplicationSlotBounds (renamed internal): a complication slot's bounds and margins for each complication kind.
package unnamed;

import android.graphics.RectF;

import java.util.Map;

public final class OverlayStyle {
    public final Map<ComplicationKind, RectF> perKindBounds;
    public final Map<ComplicationKind, RectF> perKindMargins;

    public OverlayStyle(Map<ComplicationKind, RectF> perKindBounds, Map<ComplicationKind, RectF> perKindMargins) {
        this.perKindBounds = perKindBounds;
        this.perKindMargins = perKindMargins;
    }
}
