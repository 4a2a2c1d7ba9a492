package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import tk.gardetor.Applic;
import tk.gardetor.Natives;

/**
 * The floating glucose window over other apps (OverlayController): the current glucose in the
 * floating colours (FloatingConfig.view, redrawn when a colour is picked), a check box that makes
 * the background transparent and hides the close button (VisibilityToggleListener kind 0), and the
 * close button (DismissOverlayListener kind 0). Dragging moves it; each new reading renews it.
 */
public final class FloatingGlucose {
    public static final OverlayController controller = new OverlayController();

    private FloatingGlucose() {
    }

    /** The glucose text, drawn in the floating colours (0: the theme's); its text colour carries the foreground. */
    static final class GlucoseView extends TextView {
        private final ColorStateList themeColors;

        GlucoseView(Context context) {
            super(context);
            themeColors = getTextColors();
            setGravity(Gravity.CENTER);
            setTextSize(28f);
            takeForeground();
        }

        /** The picked foreground becomes the text colour (which redraws the text when it changes). */
        void takeForeground() {
            int foreground = Natives.getfloatingforeground();
            if (foreground != 0) {
                setTextColor(foreground);
            } else {
                setTextColor(themeColors);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int background = Natives.getfloatingbackground();
            if (background != 0) {
                canvas.drawColor(background);
            }
            super.onDraw(canvas);
        }
    }

    /** Shows the window (once) over other apps, with the current glucose. */
    public static synchronized void show(Context context) {
        if (controller.showing) {
            return;
        }
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        GlucoseView glucose = new GlucoseView(context);
        Button close = new Button(context);
        close.setText(android.R.string.cancel);
        CheckBox transparent = new CheckBox(context);
        AnimatedView window = new AnimatedView(context, new View[]{glucose}, new View[]{transparent, close});
        window.setBackgroundColor(Applic.backgroundColor);
        close.setOnClickListener(new DismissOverlayListener(controller, window, 0));
        transparent.setOnCheckedChangeListener(new VisibilityToggleListener(close, 0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        float[] last = new float[2];
        window.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                params.x += (int) (event.getRawX() - last[0]);
                params.y += (int) (event.getRawY() - last[1]);
                manager.updateViewLayout(window, params);
            }
            last[0] = event.getRawX();
            last[1] = event.getRawY();
            return true;
        });
        manager.addView(window, params);
        OverlayController.windowManager = manager;
        OverlayController.overlayView = window;
        FloatingConfig.view = glucose;
        controller.showing = true;
        OverlayController.setbackgroundalpha(OverlayController.backgroundAlpha);
        refresh();
    }

    /** Shows the current glucose in the window, if it is shown. */
    public static void refresh() {
        View view = FloatingConfig.view;
        if (view instanceof TextView && controller.showing) {
            GlucoseReading3 reading = GlucoseUtils2.latestReading();
            Applic.runOnUi(() -> ((TextView) view).setText(reading == null ? "" : reading.text));
        }
    }
}
