/*
 * Holds the collaborators used for work progress updates: a coordinator, a task executor and a DAO
 * from WorkDatabase.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public final AlertCoordinator workSpecDao;
    public final WorkTaskExecutor taskExecutor;
    public final WorkProgressDao progressDao;

    static {
        // Runs once, when the class is initialized.
        LogTags.withPrefix("WMFgUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, AlertCoordinator alertCoordinator, WorkTaskExecutor shareds) {
        this.workSpecDao = alertCoordinator;
        this.taskExecutor = shareds;
        // progressDao is taken from the database's workSpecDao(), while the field named
        // workSpecDao holds the coordinator passed in.
        this.progressDao = workDatabase.workSpecDao();
    }
}
