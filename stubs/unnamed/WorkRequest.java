// Stand-in for AndroidX WorkManager's WorkRequest (WorkManager is not rebuilt): a built request, its id, its spec and its tags.
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class WorkRequest {
    public final UUID id;
    public final WorkSpecEntry workSpec;
    public final Set<String> tags;

    public WorkRequest(UUID id, WorkSpecEntry workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
