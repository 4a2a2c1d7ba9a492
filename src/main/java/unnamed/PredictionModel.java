package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The glucose effect of the journal entries after the newest reading: each entry's amount, times the
 * fraction of its activity curve used up by a time, moves glucose by its units' sensitivity (insulin
 * lowers, carbs raise by ratio). Presets give each entry's curve; entries without one absorb
 * linearly over the absorption time (minutes).
 */
public final class PredictionModel {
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
            JournalEffect entry = (JournalEffect) item;
            if (entry.time() > time) continue;
            float before = absorbed(entry, this.latest);
            float after = absorbed(entry, time);
            float share = after - before;
            float effect = entry.amount() * share * this.unitSensitivity;
            total += entry.isCarbs() ? effect * this.ratio : -effect;
        }
        return total;
    }

    private float absorbed(JournalEffect entry, long time) {
        float minutes = (time - entry.time()) / 60000.0F;
        if (minutes <= 0.0F) return 0.0F;
        Object preset = this.presets != null ? this.presets.get(entry.presetKey()) : null;
        if (preset instanceof float[]) {
            float[] curve = (float[]) preset;
            int index = Math.min((int) (minutes / 5.0F), curve.length - 1);
            return curve.length == 0 ? 1.0F : curve[index];
        }
        return this.absorption > 0.0F ? Math.min(1.0F, minutes / this.absorption) : 1.0F;
    }

    /** A journal entry as the model reads it. */
    public interface JournalEffect {
        long time();
        float amount();
        boolean isCarbs();
        Object presetKey();
    }
}
