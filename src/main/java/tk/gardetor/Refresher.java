package tk.gardetor;

import unnamed.WearUpdates;

/**
 * The watch's periodic refresh (DisplayPrefsRequester runs it at start and every fifth minute):
 * tells the watch's observers (screens, watch face) to re-read the synced glucose data.
 */
public final class Refresher {
    private Refresher() {
    }

    public static void refresh() {
        WearUpdates.notifyChanged();
    }
}
