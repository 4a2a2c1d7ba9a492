// Stand-in for AndroidX Wear watch face's ComplicationSlotsManager (renamed internal; watch-face host not rebuilt): the watch face's complication slots by id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ComplicationSlots {
    /** ComplicationEntry by Integer id. */
    public final Map slots = new LinkedHashMap();
    /** InitialComplicationConfig by Integer id: each slot as it was made, what a style without slot changes goes back to. */
    public final Map initialComplicationConfigs = new LinkedHashMap();

    /** The watch face's CurrentUserStyleRepository (UserStyleRepository), whose style's slot option the slots follow; null when made without one. */
    public UserStyleRepository currentUserStyleRepository;

    public ComplicationSlots(Iterable<ComplicationEntry> entries, UserStyleRepository currentUserStyleRepository) {
        this(entries);
        this.currentUserStyleRepository = currentUserStyleRepository;
    }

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

    /**
     * Applies a ComplicationSlotsOption: each slot takes its overlay's values where the option has
     * an overlay for it and a value is given, its initial config's values otherwise; then the
     * changes are taken (onComplicationsUpdated). The stand-in slot keeps one RectF, so an
     * overlay's bounds give the RectF of their first complication kind.
     */
    public void applyComplicationSlotsStyleCategoryOption(ComplicationSlotsOption styleOption) {
        for (Object item : slots.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            ComplicationEntry slot = (ComplicationEntry) entry.getValue();
            InitialComplicationConfig initial = (InitialComplicationConfig) initialComplicationConfigs.get(entry.getKey());
            ComplicationOverlay override = null;
            for (Object overlay : styleOption.complicationSlotOverlays) {
                if (((ComplicationOverlay) overlay).complicationSlotId == slot.id) {
                    override = (ComplicationOverlay) overlay;
                    break;
                }
            }
            slot.setComplicationSlotBounds(override != null && override.bounds != null
                    ? override.bounds.perKindBounds.values().iterator().next() : initial.complicationSlotBounds);
            boolean enabled = override != null && override.enabled != null ? override.enabled : initial.enabled;
            if (slot.enabled != enabled) {
                slot.enabled = enabled;
                slot.enabledDirty = true;
            }
            int traversalIndex = override != null && override.accessibilityTraversalIndex != null
                    ? override.accessibilityTraversalIndex : initial.accessibilityTraversalIndex;
            if (slot.accessibilityTraversalIndex != traversalIndex) {
                slot.accessibilityTraversalIndex = traversalIndex;
                slot.accessibilityTraversalIndexDirty = true;
            }
            slot.setNameResourceId(override != null && override.nameResourceId != null ? override.nameResourceId : initial.nameResourceId);
            Integer screenReaderName = override != null && override.screenReaderNameResourceId != null
                    ? override.screenReaderNameResourceId : initial.screenReaderNameResourceId;
            if (!java.util.Objects.equals(slot.screenReaderNameResourceId, screenReaderName)) {
                slot.screenReaderNameResourceId = screenReaderName;
                slot.screenReaderNameResourceIdDirty = true;
            }
        }
        onComplicationsUpdated();
    }
}
