package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tk.gardetor.Natives;
import tk.gardetor.R;

/**
 * The averages MiscUtils.ShowTimeSection shows for the history and the recent readings: the mean
 * glucose and the shares below, in and above the target range (Natives' targets, or the unit's
 * defaults where none is set, as the complications take them), keyed by the string id of their
 * label, each value as shown.
 */
public final class AverageMaps {
    private AverageMaps() {
    }

    /**
     * (history readings, recent readings, mode 1 or 3, primary unit): the history's readings when it
     * holds any, else the recent ones; how mode 1 or 3 changes the sums is not stated, so it does not.
     */
    public static Map buildAverageMap(List historyReadings, List recentReadings, boolean longMode, boolean isPrimary) {
        List<Event2> readings = historyReadings != null && !historyReadings.isEmpty() ? historyReadings : recentReadings;
        Map<Integer, String> averages = new LinkedHashMap<>();
        if (readings == null || readings.isEmpty()) return averages;
        float low = Natives.targetlow() > 0.0F ? Natives.targetlow() : GlucoseColors.defaultTargetLow(isPrimary);
        float high = Natives.targethigh() > 0.0F ? Natives.targethigh() : GlucoseColors.defaultTargetHigh(isPrimary);
        double sum = 0.0;
        int below = 0;
        int above = 0;
        for (Event2 reading : readings) {
            sum += reading.value;
            if (reading.value < low) below++;
            else if (reading.value > high) above++;
        }
        int count = readings.size();
        averages.put(R.string.history_average, String.format(Locale.ROOT, isPrimary ? "%.1f" : "%.0f", sum / count));
        averages.put(R.string.history_below, Math.round(100.0 * below / count) + "%");
        averages.put(R.string.history_in_range, Math.round(100.0 * (count - below - above) / count) + "%");
        averages.put(R.string.history_above, Math.round(100.0 * above / count) + "%");
        return averages;
    }
}
