package unnamed;

import android.view.View;

import tk.gardetor.Applic;
import tk.gardetor.Natives;

/**
 * The floating glucose view's settings: its background and foreground colours (kept in Natives'
 * settings) and the view itself while one is shown (null otherwise), which ColorListener redraws
 * after a change.
 */
public final class FloatingConfig {
    private FloatingConfig() {
    }

    public static volatile View view;

    public static void setbackgroundcolor(int color) {
        Natives.setfloatingbackground(color);
    }

    /** The shown view (on the UI thread) takes the foreground as its text colour; ColorListener redraws it. */
    public static void setforegroundcolor(int color) {
        Natives.setfloatingforeground(color);
        View shown = view;
        if (shown instanceof FloatingGlucose.GlucoseView) {
            Applic.runOnUi(((FloatingGlucose.GlucoseView) shown)::takeForeground);
        }
    }
}
