// Stand-in for the QR panel's chart-mode tables (ClickAction kind 2), which the project states nowhere: two plain modes, 0 (the glucose chart) and 1 (the QR code, with its scale seek bar).
package unnamed;

import tk.gardetor.R;

/**
 * The QR panel's chart mode (ClickAction kind 2): the mode now chosen, the chart mode each one
 * opens, and each mode's title.
 */
public final class ChartConfig {
    /** The chosen mode; mode 1 has the QR scale seek bar. */
    public static volatile int mode;
    /** The chart mode each mode opens when resolveMode gives none: its own. */
    public static final int[] sizes = {0, 1};
    /** Each mode's title string id. */
    public static final int[] labelIds = {R.string.screen_glucose, R.string.menu_qr};

    private ChartConfig() {
    }

    /** The chart mode that mode opens; 0 leaves it to sizes (no mapping is stated, so always 0). */
    public static int resolveMode(int mode) {
        return 0;
    }
}
