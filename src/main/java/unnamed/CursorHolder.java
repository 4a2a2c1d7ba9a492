/*
 * Mutable holder whose public field carries one Android Cursor between callers.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
