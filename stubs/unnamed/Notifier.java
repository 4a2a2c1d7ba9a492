// Stand-in for AndroidX WorkManager's Schedulers (renamed internal): hands the enqueued work no scheduler has been asked to run yet over to the schedulers.
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class Notifier {
    private Notifier() {
    }

    /**
     * schedule: in one transaction, marks every ENQUEUED work spec whose schedule was never requested as requested now.
     * The scheduler stand-ins (CancelListener) take no schedule call, so nothing more is handed on.
     */
    public static void notifyChange(RequestConfig configuration, WorkDatabase workDatabase, List schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        workDatabase.begin();
        try {
            ArrayList<String> eligible = new ArrayList<>();
            try (Cursor cursor = workDatabase.db.rawQuery("SELECT id FROM workspec WHERE state=? AND schedule_requested_at=?",
                    new String[]{String.valueOf(WorkState.ENQUEUED.ordinal()), "-1"})) {
                while (cursor.moveToNext()) {
                    eligible.add(cursor.getString(0));
                }
            }
            long now = System.currentTimeMillis();
            for (String id : eligible) {
                workDatabase.db.execSQL("UPDATE workspec SET schedule_requested_at=? WHERE id=?", new Object[]{now, id});
            }
            workDatabase.commit();
        } finally {
            workDatabase.end();
        }
    }
}
