// Stand-in for AppCompat's AppCompatDelegate (renamed internal): the window features a dialog or activity asks for, applied to its window.
package unnamed;

import android.view.KeyEvent;
import android.view.Window;

public class CompatDelegate {
    public final Window window;
    public boolean windowNoTitle;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /** Feature 1 (FEATURE_NO_TITLE) is remembered; every feature is requested from the window. */
    public boolean requestWindowFeature(int featureId) {
        if (featureId == Window.FEATURE_NO_TITLE) {
            windowNoTitle = true;
        }
        return window != null && window.requestFeature(featureId);
    }

    /** The state of one panel of the window (AppCompatDelegateImpl.PanelFeatureState). */
    public static final class PanelState {
        public final int featureId;
        public boolean isOpen;

        public PanelState(int featureId) {
            this.featureId = featureId;
        }
    }

    private PanelState[] panels;

    /** The state of panel featureId (0 is the options panel), made on first use. */
    public PanelState getItem(int featureId) {
        PanelState[] all = panels;
        if (all == null || all.length <= featureId) {
            PanelState[] grown = new PanelState[featureId + 1];
            if (all != null) {
                System.arraycopy(all, 0, grown, 0, all.length);
            }
            panels = all = grown;
        }
        if (all[featureId] == null) {
            all[featureId] = new PanelState(featureId);
        }
        return all[featureId];
    }

    /** Closes the panel (closePanel); the menu's callback is not rebuilt here, so doCallback has nothing more to tell. */
    public void selectItem(PanelState panel, boolean doCallback) {
        if (panel != null) {
            panel.isOpen = false;
        }
    }

    /** A back key release closes an open options panel and is consumed; every other key is left to the views. */
    public boolean handleKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            PanelState panel = panels != null && panels.length > 0 ? panels[0] : null;
            if (panel != null && panel.isOpen) {
                selectItem(panel, true);
                return true;
            }
        }
        return false;
    }
}
