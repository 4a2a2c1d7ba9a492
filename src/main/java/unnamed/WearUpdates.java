package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tells the watch's observers that its synced data (journal, history) changed: each change bumps
 * a revision that they collect.
 */
public final class WearUpdates {
    public static final MutableStateFlow<Long> revision = StateFlowKt.MutableStateFlow(0L);

    private WearUpdates() {
    }

    public static void notifyChanged() {
        revision.setValue(revision.getValue() + 1L);
    }
}
