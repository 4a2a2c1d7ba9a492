// Stand-in for AndroidX WorkManager's WorkSpec (WorkManager is not rebuilt): one stored work request, its id and constraints.
package unnamed;

public final class WorkSpecEntry {
    public final String id;
    public final WorkConstraints constraints;
    /** Where the work is in its life; ENQUEUED until it runs. */
    public WorkState state = WorkState.ENQUEUED;
    /** How often the request was updated in place; the spec's id and generation name one version of it. */
    public int generation;

    public WorkSpecEntry(String id, WorkConstraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
