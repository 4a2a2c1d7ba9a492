// Stand-in for Material Components' focus-ring drawable: a ring stroked around the bounds, its alpha scaled by q (0..1).
package com.google.android.material.focus;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class FocusRingDrawable extends Drawable {
    public float q = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public FocusRingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setAlpha(Math.round(alpha * Math.max(0f, Math.min(1f, q))));
        RectF rect = new RectF(getBounds());
        float half = paint.getStrokeWidth() / 2f;
        rect.inset(half, half);
        canvas.drawRoundRect(rect, rect.height() / 2f, rect.height() / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
