// Stand-in for AndroidX WorkManager's Processor.startWork lookup (renamed internal): in the store's transaction, the work spec of the id and the tags it carries.
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class RecordLoader implements Callable<WorkSpecEntry> {
    public final AlertCoordinator coordinator;
    /** Receives the work's tags; the stand-in store keeps none, so it is left as it is. */
    public final List tags;
    public final String workSpecId;

    public RecordLoader(AlertCoordinator coordinator, List tags, String workSpecId) {
        this.coordinator = coordinator;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public WorkSpecEntry call() {
        return coordinator.store.workSpecDao().getWorkSpec(workSpecId);
    }
}
