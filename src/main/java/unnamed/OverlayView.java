package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The floating glucose view's colour picker: a field of hues (left to right) and brightness (top
 * to bottom) with the current colour marked; touching it hands the colour under the finger to the
 * callback, which stores it and redraws the floating view.
 */
public final class OverlayView {
    public final View view;
    public int color;
    public final IntCallback onColor;
    public final ColorListener2 screen;

    public OverlayView(Context context, int color, IntCallback onColor, ColorListener2 screen) {
        this.color = color;
        this.onColor = onColor;
        this.screen = screen;
        this.view = new PickerView(context);
    }

    /** The colour at x, y of a field w wide and h high: hue from x, full saturation, value from y. */
    static int colorAt(float x, float y, int w, int h) {
        float hue = Math.max(0f, Math.min(1f, x / Math.max(1, w))) * 360f;
        float value = 1f - Math.max(0f, Math.min(1f, y / Math.max(1, h)));
        return Color.HSVToColor(new float[]{hue, 1f, value});
    }

    final class PickerView extends View {
        private final Paint paint = new Paint();

        PickerView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            int step = Math.max(1, Math.min(screen.width, screen.height) / 60);
            for (int x = 0; x < w; x += step) {
                for (int y = 0; y < h; y += step) {
                    paint.setColor(colorAt(x, y, w, h));
                    canvas.drawRect(x, y, x + step, y + step, paint);
                }
            }
            paint.setColor(color);
            canvas.drawRect(0, h - 4 * step, w, h, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
                color = colorAt(event.getX(), event.getY(), getWidth(), getHeight());
                onColor.accept(color);
                invalidate();
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
