// Stand-in for AndroidX Wear's ComplicationDrawable (complication host not rebuilt): a Drawable whose renderer asks for redraws through its invalidator; inflated from a style resource (android:textColor), it draws its short text, or a ranged value's arc and text, in that colour.
package androidx.wear.watchface.complications.rendering;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import unnamed.ComplicationHost;
import unnamed.Invalidator;

public class ComplicationDrawable extends Drawable {
    /** Read by callers only to make sure the class is loaded. */
    public static int classInitMarker;

    /** The renderer drawing this complication, or null before one is set. */
    public ComplicationHost host;
    /** Handed to the renderer: each redraw request invalidates this drawable. */
    public final Invalidator invalidator = new Invalidator() {
        @Override
        public void invalidate() {
            invalidateSelf();
        }
    };

    /** The styles used when interactive and in ambient mode. */
    public final ComplicationStyle activeStyle = new ComplicationStyle();
    public final ComplicationStyle ambientStyle = new ComplicationStyle();
    /** The context the drawable's resources come from. */
    public android.content.Context context;
    /** The complication data shown, or null before any is set. */
    public Object complicationData;
    /** The screen's ambient mode flags, copied from the watch state. */
    public boolean isLowBitAmbient;
    public boolean isBurnInProtectionOn;
    /** Whether the watch is in ambient mode, set before each draw. */
    public boolean inAmbientMode;
    /** The time the complication is drawn for, set before each draw. */
    public java.time.Instant currentTime;
    /** Whether the complication is drawn highlighted (just tapped), set before each draw. */
    public boolean isHighlighted;

    public void setContext(android.content.Context context) {
        this.context = context;
    }

    /** Shows new complication data and asks for a redraw; loadDrawablesAsync is ignored, nothing is loaded here. */
    public void setComplicationData(Object complicationData, boolean loadDrawablesAsync) {
        this.complicationData = complicationData;
        invalidateSelf();
    }

    /** The text colour its style resource gives (android:textColor); white when made in code. */
    public int textColor = android.graphics.Color.WHITE;

    @Override
    public void inflate(android.content.res.Resources resources, org.xmlpull.v1.XmlPullParser parser, android.util.AttributeSet attrs,
            android.content.res.Resources.Theme theme) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        super.inflate(resources, parser, attrs, theme);
        android.content.res.TypedArray values = resources.obtainAttributes(attrs, new int[]{android.R.attr.textColor});
        textColor = values.getColor(0, textColor);
        values.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        unnamed.ComplicationTextSource text = null;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        if (complicationData instanceof unnamed.ShortTextData) {
            text = ((unnamed.ShortTextData) complicationData).text;
        } else if (complicationData instanceof unnamed.RangedValueData) {
            // A ranged value: an arc over its share of min..max, and its text inside.
            unnamed.RangedValueData ranged = (unnamed.RangedValueData) complicationData;
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(getBounds().height() / 16f);
            float share = ranged.max > ranged.min ? (ranged.value - ranged.min) / (ranged.max - ranged.min) : 0f;
            canvas.drawArc(new android.graphics.RectF(getBounds()), 135f, 270f * share, false, paint);
            paint.setStyle(android.graphics.Paint.Style.FILL);
            text = ranged.text;
        }
        if (text != null) {
            paint.setTextSize(getBounds().height() / 2f);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            canvas.drawText(text.toComplicationText().getSurroundingText().toString(), getBounds().exactCenterX(),
                    getBounds().exactCenterY() + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
