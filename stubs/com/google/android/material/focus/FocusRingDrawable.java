// Stand-in for Material Components' focus-ring drawable: a ring stroked around the bounds, its alpha scaled by q (0..1).
package com.google.android.material.focus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class FocusRingDrawable extends Drawable {
    /** The drawable a ring wraps when none is given: a transparent colour. */
    public static final ColorDrawable DEFAULT_DELEGATE = new ColorDrawable(Color.TRANSPARENT);
    /** The states in which a ring shows when its state sets none: focused. */
    public static final int[] DEFAULT_STATE_SET = {android.R.attr.state_focused};

    public float q = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;
    /** The shared state (a FocusRingState) this ring was made from or made for its delegate. */
    public Drawable.ConstantState state;
    /** The drawable drawn under the ring. */
    public Drawable delegate;

    public FocusRingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }

    /** A ring made from a shared state (ConstantState.newDrawable); res is not needed by this stand-in. */
    public FocusRingDrawable(Drawable.ConstantState state, Resources res) {
        this();
        this.state = state;
    }

    /** A ring drawn over delegate, with a fresh state of its own (new FocusRingState(null): every setting at its default). */
    public FocusRingDrawable(Context context, Drawable delegate) {
        this();
        this.delegate = delegate;
        this.state = new unnamed.FocusRingState(null);
    }

    @Override
    public void draw(Canvas canvas) {
        if (delegate != null) {
            delegate.setBounds(getBounds());
            delegate.draw(canvas);
        }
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
