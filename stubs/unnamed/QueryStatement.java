// Stand-in for AndroidX SQLite's SupportSQLiteStatement.SupportQueryStatement (renamed internal): a SELECT/PRAGMA/WITH statement read through a cursor, with its bound arguments.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryStatement implements SqlStatement {
    public static final int COLUMN_TYPE_LONG = 1;
    public static final int COLUMN_TYPE_DOUBLE = 2;
    public static final int COLUMN_TYPE_STRING = 3;
    public static final int COLUMN_TYPE_BLOB = 4;
    public static final int COLUMN_TYPE_NULL = 5;

    public final SqlDriver driver;
    public final String sql;
    /** Type of the argument bound at each index (1-based index = array index); 0 when unbound. */
    public int[] bindingTypes;
    public long[] longBindings;
    public double[] doubleBindings;
    public String[] stringBindings;
    public byte[][] blobBindings;
    private Cursor cursor;

    public QueryStatement(SqlDriver driver, String sql) {
        this.driver = driver;
        this.sql = sql;
    }

    private void bindTo(SQLiteQuery query) {
        int[] types = this.bindingTypes;
        for (int index = 1; index < types.length; index++) {
            switch (types[index]) {
                case COLUMN_TYPE_LONG:
                    query.bindLong(index, this.longBindings[index]);
                    break;
                case COLUMN_TYPE_DOUBLE:
                    query.bindDouble(index, this.doubleBindings[index]);
                    break;
                case COLUMN_TYPE_STRING:
                    query.bindString(index, this.stringBindings[index]);
                    break;
                case COLUMN_TYPE_BLOB:
                    query.bindBlob(index, this.blobBindings[index]);
                    break;
                case COLUMN_TYPE_NULL:
                    query.bindNull(index);
                    break;
                default:
                    break;
            }
        }
    }

    private Cursor requireCursor() {
        Cursor c = this.cursor;
        if (c == null) {
            SQLiteDatabase.CursorFactory factory = (db, masterQuery, editTable, query) -> {
                bindTo(query);
                return new SQLiteCursor(masterQuery, editTable, query);
            };
            c = this.driver.db.rawQueryWithFactory(factory, this.sql, new String[0], null);
            this.cursor = c;
        }
        return c;
    }

    private Cursor currentRow() {
        Cursor c = this.cursor;
        if (c == null) {
            throw new IllegalStateException("no row");
        }
        return c;
    }

    @Override
    public boolean step() {
        return requireCursor().moveToNext();
    }

    /** Makes room for a binding at index, keeping those already bound. */
    private void ensureBinding(int index) {
        int size = index + 1;
        if (this.bindingTypes == null) {
            this.bindingTypes = new int[size];
            this.longBindings = new long[size];
            this.doubleBindings = new double[size];
            this.stringBindings = new String[size];
            this.blobBindings = new byte[size][];
        } else if (this.bindingTypes.length < size) {
            this.bindingTypes = java.util.Arrays.copyOf(this.bindingTypes, size);
            this.longBindings = java.util.Arrays.copyOf(this.longBindings, size);
            this.doubleBindings = java.util.Arrays.copyOf(this.doubleBindings, size);
            this.stringBindings = java.util.Arrays.copyOf(this.stringBindings, size);
            this.blobBindings = java.util.Arrays.copyOf(this.blobBindings, size);
        }
    }

    @Override
    public void bindLong(int index, long value) {
        ensureBinding(index);
        this.bindingTypes[index] = COLUMN_TYPE_LONG;
        this.longBindings[index] = value;
    }

    @Override
    public void bindText(int index, String value) {
        ensureBinding(index);
        this.bindingTypes[index] = COLUMN_TYPE_STRING;
        this.stringBindings[index] = value;
    }

    @Override
    public void reset() {
        Cursor c = this.cursor;
        if (c != null) {
            c.close();
        }
        this.cursor = null;
    }

    @Override
    public boolean isNull(int index) {
        return currentRow().isNull(index);
    }

    @Override
    public long getLong(int index) {
        return currentRow().getLong(index);
    }

    @Override
    public String getText(int index) {
        return currentRow().getString(index);
    }

    @Override
    public int getColumnCount() {
        return requireCursor().getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return requireCursor().getColumnName(index);
    }

    @Override
    public void close() {
        // Closing only closes the cursor here, so a later step or column read opens a fresh one;
        // the AndroidX SQLite statement marks itself closed, and any later call throws.
        reset();
    }
}
