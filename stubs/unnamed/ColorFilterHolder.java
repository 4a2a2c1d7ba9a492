// Stand-in for Jetpack Compose's AndroidPaint (renamed internal): a Compose Paint backed by a platform Paint.
package unnamed;

import android.graphics.Paint;

public class ColorFilterHolder implements DrawPaint {
    public final Object paint;

    public ColorFilterHolder(Paint paint) {
        this.paint = paint;
    }

    public ColorFilterHolder() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    @Override
    public void setColor(long color) {
        ((Paint) paint).setColor(android.graphics.Color.argb(ColorFormatter.alpha(color), ColorFormatter.red(color),
                ColorFormatter.green(color), ColorFormatter.blue(color)));
    }

    @Override
    public void setStyle(int style) {
        ((Paint) paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
