package unnamed;

import android.view.View;

import tk.gardetor.Natives;

/**
 * The floating glucose view's settings: its background and foreground colours (kept in Natives'
 * settings) and the view itself while one is shown (null otherwise), which redraws after a change.
 */
public final class FloatingConfig {
    private FloatingConfig() {
    }

    public static volatile View view;

    public static void setbackgroundcolor(int color) {
        Natives.setfloatingbackground(color);
        redraw();
    }

    public static void setforegroundcolor(int color) {
        Natives.setfloatingforeground(color);
        redraw();
    }

    /** The shown view (on the UI thread) takes the colours and redraws. */
    private static void redraw() {
        View shown = view;
        if (shown != null) {
            tk.gardetor.Applic.runOnUi(() -> {
                if (shown instanceof FloatingGlucose.GlucoseView) {
                    ((FloatingGlucose.GlucoseView) shown).takeForeground();
                }
                shown.invalidate();
            });
        }
    }
}
