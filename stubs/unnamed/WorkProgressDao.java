// Stand-in for AndroidX WorkManager's WorkSpecDao (renamed internal): reads and writes the work specs of a WorkDatabase.
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressDao {
    public final WorkDatabase database;

    public WorkProgressDao(WorkDatabase database) {
        this.database = database;
    }

    /** The state of the work spec with id, or null when there is none. */
    public WorkState getState(String id) {
        try (Cursor cursor = database.db.rawQuery("SELECT state FROM workspec WHERE id=?", new String[]{id})) {
            return cursor.moveToFirst() ? WorkState.values()[cursor.getInt(0)] : null;
        }
    }

    /** The work spec with id, or null when there is none. The table keeps no constraints: the spec has the defaults (no network needed). */
    public WorkSpecEntry getWorkSpec(String id) {
        WorkState state = getState(id);
        if (state == null) {
            return null;
        }
        WorkSpecEntry spec = new WorkSpecEntry(id, new WorkConstraints(NetworkType.NOT_REQUIRED, null));
        spec.state = state;
        return spec;
    }
}
