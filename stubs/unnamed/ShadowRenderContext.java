// Stand-in for Material Components' ShadowRenderer (renamed internal): the paints, path and colours a shadow is drawn with.
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class ShadowRenderContext {
    /** Gradient colours and stops, shared scratch arrays filled before each gradient is built. */
    public static final int[] colors = new int[4];
    public static final float[] stops = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Paint paint = new Paint(Paint.DITHER_FLAG);
    public final Paint shadowPaint = new Paint();
    public final Path path = new Path();
    public int colorInner;
    public int colorMid;
    public int colorOuter;

    public ShadowRenderContext() {
        setShadowColor(Color.BLACK);
        shadowPaint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Inner edge at 27% alpha, middle at 14%, outer fully transparent. */
    public void setShadowColor(int color) {
        this.colorInner = (color & 0x00FFFFFF) | (0x44 << 24);
        this.colorMid = (color & 0x00FFFFFF) | (0x14 << 24);
        this.colorOuter = color & 0x00FFFFFF;
    }
}
