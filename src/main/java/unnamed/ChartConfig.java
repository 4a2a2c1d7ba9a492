package unnamed;

/**
 * The QR panel's chart mode (ClickAction kind 2): the mode now chosen, the chart mode each one
 * opens, and each mode's title. The modes' chart ids and title string ids are not stated in this
 * project (not available): the tables stay empty until they are known, so a panel asks for an
 * entry that is not there.
 */
public final class ChartConfig {
    /** The chosen mode; mode 1 has the QR scale seek bar. */
    public static volatile int mode;
    /** The chart mode each mode opens when resolveMode gives none (not available: empty). */
    public static final int[] sizes = {};
    /** Each mode's title string id (not available: empty). */
    public static final int[] labelIds = {};

    private ChartConfig() {
    }

    /** The chart mode that mode opens; 0 leaves it to sizes (no mapping is stated, so always 0). */
    public static int resolveMode(int mode) {
        return 0;
    }
}
