/*
 * Keeps a radius together with two anti-aliased paints for a circle: a fill whose colour has zero
 * alpha, and a stroke of the given width for the outline.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class CirclePaints {
    public final float radius;
    public final Paint fillPaint;
    public final Paint strokePaint;

    public CirclePaints(final float radius, final float strokeWidth) {
        this.radius = radius;
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(0, 255, 255, 255));
        // SRC writes the source pixel instead of blending, so filling with this zero-alpha colour
        // clears the covered area to transparent rather than leaving it unchanged.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        paint.setAntiAlias(true);
        this.fillPaint = paint;
        final Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(strokeWidth);
        paint2.setAntiAlias(true);
        this.strokePaint = paint2;
    }
}
