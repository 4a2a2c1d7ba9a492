// Stand-in for AndroidX WorkManager's WorkSpec (WorkManager is not rebuilt): one stored work request, its id and constraints.
package unnamed;

public final class WorkSpecEntry {
    public final String id;
    public final WorkConstraints constraints;

    public WorkSpecEntry(String id, WorkConstraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
