// Stand-in for AndroidX Wear watch face's ComplicationSlotsManager (renamed internal; watch-face host not rebuilt): the watch face's complication slots by id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ComplicationSlots {
    /** ComplicationEntry by Integer id. */
    public final Map slots = new LinkedHashMap();
    /** InitialComplicationConfig by Integer id: each slot as it was made, what a style without slot changes goes back to. */
    public final Map initialComplicationConfigs = new LinkedHashMap();

    public ComplicationSlots(Iterable<ComplicationEntry> entries) {
        for (ComplicationEntry entry : entries) {
            slots.put(entry.id, entry);
            initialComplicationConfigs.put(entry.id, new InitialComplicationConfig(entry.bounds, entry.enabled,
                    entry.accessibilityTraversalIndex, entry.nameResourceId, entry.screenReaderNameResourceId));
        }
    }

    /** The slots by id, typed. */
    @SuppressWarnings("unchecked")
    public Map<Integer, ComplicationEntry> getComplicationSlots() {
        return slots;
    }

    /**
     * Takes the slots' changes: each dirty flag is cleared; whether any slot changed is returned
     * (the watch-face host that would be told is not rebuilt).
     */
    public boolean onComplicationsUpdated() {
        boolean changed = false;
        for (Object value : slots.values()) {
            ComplicationEntry slot = (ComplicationEntry) value;
            changed |= slot.boundsDirty || slot.enabledDirty || slot.accessibilityTraversalIndexDirty
                    || slot.nameResourceIdDirty || slot.screenReaderNameResourceIdDirty || slot.dataDirty;
            slot.boundsDirty = false;
            slot.enabledDirty = false;
            slot.accessibilityTraversalIndexDirty = false;
            slot.nameResourceIdDirty = false;
            slot.screenReaderNameResourceIdDirty = false;
            slot.dataDirty = false;
        }
        return changed;
    }
}
