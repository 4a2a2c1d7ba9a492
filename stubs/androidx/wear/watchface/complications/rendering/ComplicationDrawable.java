// Stand-in for AndroidX Wear's ComplicationDrawable (complication host not rebuilt): a Drawable whose renderer asks for redraws through its invalidator; inflated from a style resource (android:textColor), it draws its short text in that colour.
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
        if (complicationData instanceof unnamed.ShortTextData) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(textColor);
            paint.setTextSize(getBounds().height() / 2f);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            CharSequence text = ((unnamed.ShortTextData) complicationData).text.toComplicationText().getSurroundingText();
            canvas.drawText(text.toString(), getBounds().exactCenterX(), getBounds().exactCenterY() + paint.getTextSize() / 3f, paint);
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
