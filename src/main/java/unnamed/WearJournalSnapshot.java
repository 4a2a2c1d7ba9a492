package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The journal as cached on the watch: whether the journal is enabled, its entries (newest first)
 * and the meal presets. The empty snapshot has the journal off and nothing in it.
 */
public final class WearJournalSnapshot {
    public final boolean enabled;
    public final List entries;
    public final List presets;

    public WearJournalSnapshot() {
        this(false, Collections.emptyList(), Collections.emptyList());
    }

    public WearJournalSnapshot(boolean enabled, List entries, List presets) {
        this.enabled = enabled;
        this.entries = entries;
        this.presets = presets;
    }

    /** The same snapshot with other entries. */
    public static WearJournalSnapshot copy(WearJournalSnapshot snapshot, List entries) {
        return new WearJournalSnapshot(snapshot.enabled, entries, snapshot.presets);
    }

    @Override
    public String toString() {
        return "WearJournalSnapshot(enabled=" + enabled + ", entries=" + entries + ", presets=" + presets + ")";
    }
}
