package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The glucose change that the journal entries still cause after the newest reading. A meal entry
 * (mealId set) holds carbs in grams, absorbed at absorption g/h; each gram raises glucose by
 * unitSensitivity / ratio. Any other entry is insulin in units, each lowering glucose by
 * unitSensitivity, spread evenly over INSULIN_ACTION_MINUTES. Only the part still to come after
 * latest counts. presets (the journal presets by id) is kept as handed in; its activity curves are
 * not read here.
 */
public final class PredictionModel {
    public static final float INSULIN_ACTION_MINUTES = 240.0F;
    public final List entries;
    public final long latest;
    public final float absorption;
    public final float ratio;
    public final float unitSensitivity;
    public final Map presets;

    public PredictionModel(List entries, long latest, float absorption, float ratio, float unitSensitivity, Map presets) {
        this.entries = entries;
        this.latest = latest;
        this.absorption = absorption;
        this.ratio = ratio;
        this.unitSensitivity = unitSensitivity;
        this.presets = presets;
    }

    /** The glucose change from latest up to time, summed over the entries. */
    public Float effectAt(long time) {
        float total = 0.0F;
        for (Object item : this.entries) {
            JournalEntry entry = (JournalEntry) item;
            float share = fraction(entry, time) - fraction(entry, this.latest);
            if (entry.mealId != 0L) {
                total += entry.units / this.ratio * this.unitSensitivity * share;
            } else {
                total -= entry.units * this.unitSensitivity * share;
            }
        }
        return total;
    }

    /** How much of the entry has acted by time, 0..1. */
    private float fraction(JournalEntry entry, long time) {
        float minutes = (time - entry.time) / 60000.0F;
        if (minutes <= 0.0F) return 0.0F;
        float duration = entry.mealId != 0L
                ? (this.absorption > 0.0F ? entry.units / this.absorption * 60.0F : 0.0F)
                : INSULIN_ACTION_MINUTES;
        return duration <= 0.0F ? 1.0F : Math.min(1.0F, minutes / duration);
    }
}
