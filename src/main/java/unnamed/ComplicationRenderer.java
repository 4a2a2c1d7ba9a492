/*
 * Draws one watch-face complication through a ComplicationDrawable, and can also paint a filled,
 * stroked outline around given bounds. render unpacks the RenderState. drawComplication does
 * nothing unless the COMPLICATIONS layer is enabled; otherwise it pushes ambient mode, bounds, the
 * current instant and a tap-highlight flag into the drawable, then draws it. Outline paints and
 * the outset distance come lazily from paintsHolder.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.wear.watchface.complications.rendering.ComplicationDrawable;

import java.time.Instant;
import java.time.ZonedDateTime;

public final class ComplicationRenderer implements ComplicationDrawer {
    public final ComplicationSource complicationSource;
    public ComplicationDrawable drawable;
    public final MultiTypeHolder clock;
    public final LazyHolder paintsHolder;
    public final DrawableCallbackRelay drawCallback;
    public BaseComplication cachedState;

    public ComplicationRenderer(ComplicationDrawable _drawable, ComplicationSource _complicationSource, MultiTypeHolder _clock) {
        complicationSource = _complicationSource;
        clock = _clock;
        paintsHolder = new LazyHolder(DefaultValueFactory.DIMENSIONS);
        drawCallback = new DrawableCallbackRelay(1, this);

        // The relay, which is given this renderer, is set as the drawable's callback before the
        // drawable is stored.
        _drawable.setCallback(this.drawCallback);
        drawable = _drawable;

        cachedState = new BasicComplicationContent(null, null);
    }

    /**
     * Square bounds get a circle. Any other shape gets a rounded rectangle whose corner radius is
     * half the bounds height, which gives pill-shaped ends for wide bounds. Both shapes grow
     * outward by the paints' radius, and fill is drawn before stroke so the stroke stays on top.
     * The stroke color is set on the shared paint, so it carries over to later calls.
     */
    public void drawOutline(Canvas canvas, Rect bounds, ZonedDateTime time, int color) {
        CirclePaints paints = (CirclePaints)this.paintsHolder.getValue();
        Paint fillPaint = paints.fillPaint;
        float strokeWidth = paints.radius;
        Paint strokePaint = paints.strokePaint;

        strokePaint.setColor(color);

        float halfHeight = bounds.height() / 2.0F;
        if (bounds.width() == bounds.height()) {
            // Centers are rounded to the nearest pixel by flooring after adding 0.5; an exact
            // center of 10.5 becomes 11.
            float centerX = (float)Math.floor(bounds.exactCenterX() + 0.5f);
            float centerY = (float)Math.floor(bounds.exactCenterY() + 0.5f);
            float radiusWithStroke = halfHeight + strokeWidth;
            canvas.drawCircle(centerX, centerY, radiusWithStroke, fillPaint);
            canvas.drawCircle(centerX, centerY, radiusWithStroke, strokePaint);
            return;
        }

        // Example: bounds (10, 10, 50, 30) with a radius of 2 give the rectangle (8, 8, 52, 32)
        // with corner radius 10.
        RectF fillRect = new RectF(bounds.left - strokeWidth, bounds.top - strokeWidth, bounds.right + strokeWidth, bounds.bottom + strokeWidth);
        canvas.drawRoundRect(fillRect, halfHeight, halfHeight, fillPaint);

        RectF strokeRect = new RectF(bounds.left - strokeWidth, bounds.top - strokeWidth, bounds.right + strokeWidth, bounds.bottom + strokeWidth);
        canvas.drawRoundRect(strokeRect, halfHeight, halfHeight, strokePaint);
    }

    @Override
    public void render(Canvas canvas, Rect bounds, ZonedDateTime zonedDateTime, Object renderParameters, int slotId) {
        drawComplication(canvas, bounds, zonedDateTime, (RenderState) renderParameters, slotId);
    }

    public void drawComplication(Canvas canvas, Rect bounds, ZonedDateTime time, RenderState watchState, int slot) {
        if (!watchState.features.contains(FaceLayer.COMPLICATIONS)) {
            return;
        }

        // Ambient flag, bounds and time are written onto the drawable on every call, just before
        // draw().
        ComplicationDrawable drawable = this.drawable;

        RenderMode ambientMode = watchState.ambientMode;
        drawable.inAmbientMode = (ambientMode == RenderMode.AMBIENT);

        Rect copy = bounds;
        drawable.setBounds(copy);

        ComplicationDrawable component1 = this.drawable;

        Instant instant = time.toInstant();
        component1.currentTime = instant;

        ComplicationDrawable value1 = this.drawable;

        // With no tap record for the slot, the highlight stays off.
        TapRecord complication = (TapRecord)watchState.complications.get(slot);
        boolean show = false;

        // Highlighted for 300 ms starting at the recorded time.
        if (complication != null) {
            Instant end = complication.expiresAt;
            long endTime = end.toEpochMilli();
            long startTime = end.toEpochMilli() + 300L;
            Instant currentInstant = time.toInstant();
            long currentTime = currentInstant.toEpochMilli();

            // Despite the names, endTime is the recorded instant and startTime is 300 ms later.
            // With a record at 1000 ms, a time of 1200 ms is highlighted but 1300 ms is not,
            // because the upper bound is exclusive.
            if (!(endTime <= currentTime && currentTime < startTime)) {
                show = false;
            } else {
                show = true;
            }
        }

        value1.isHighlighted = show;
        this.drawable.draw(canvas);
    }
}
