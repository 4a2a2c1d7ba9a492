// Stand-in for AndroidX WorkManager's CancelWorkRunnable (renamed internal): cancels one work item and the work that waits on it.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class SessionUpdates {
    private SessionUpdates() {
    }

    /**
     * cancel: marks the work with workSpecId and every work depending on it CANCELLED (unless it already succeeded or
     * failed), stops it in the processor (WorkInfo.STOP_REASON_CANCELLED_BY_APP, 1) and tells each scheduler.
     */
    public static void setSessionUuid(Session session, String workSpecId) {
        WorkDatabase database = session.database;
        WorkProgressDao workSpecDao = database.workSpecDao();
        WorkDependencyDao dependencyDao = database.dependencyDao();
        ArrayList<String> idsToProcess = new ArrayList<>();
        idsToProcess.add(workSpecId);
        while (!idsToProcess.isEmpty()) {
            String id = idsToProcess.remove(idsToProcess.size() - 1);
            WorkState state = workSpecDao.getState(id);
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                database.db.execSQL("UPDATE workspec SET state=? WHERE id=?", new Object[]{WorkState.CANCELLED.ordinal(), id});
            }
            idsToProcess.addAll(dependencyDao.dependentIds(id));
        }
        AlertCoordinator processor = session.coordinator;
        AlertTaskState task;
        synchronized (processor.lock) {
            processor.cancelledIds.add(workSpecId);
            task = processor.removeTask(workSpecId);
        }
        AlertCoordinator.interrupt(task, 1);
        for (Object scheduler : session.schedulers) {
            ((CancelListener) scheduler).cancel(workSpecId);
        }
    }
}
