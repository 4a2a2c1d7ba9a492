// Stand-in for AndroidX Wear watch face's CanvasComplication (renamed internal): draws one complication slot's data on a canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.time.ZonedDateTime;

public interface ComplicationDrawer {
    /** Draws into bounds at the given time; renderParameters is the RenderParameters to draw with. */
    void render(Canvas canvas, Rect bounds, ZonedDateTime zonedDateTime, Object renderParameters, int slotId);
}
