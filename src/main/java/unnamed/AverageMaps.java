package unnamed;

import java.util.List;
import java.util.Map;

/** The averages MiscUtils.ShowTimeSection shows for the history and the recent readings. */
public final class AverageMaps {
    private AverageMaps() {
    }

    /** (history readings, recent readings, mode 1 or 3, primary unit) */
    public static Map buildAverageMap(List historyReadings, List recentReadings, boolean longMode, boolean isPrimary) {
        throw new UnsupportedOperationException("not available: how the time section's averages are keyed and computed");
    }
}
