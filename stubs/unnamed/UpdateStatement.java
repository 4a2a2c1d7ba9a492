// Stand-in for AndroidX SQLite's SupportSQLiteStatement.SupportOtherAndroidSQLiteStatement (renamed internal): a statement that returns no rows, run once per step.
package unnamed;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

public final class UpdateStatement implements SqlStatement {
    public final SqlDriver driver;
    public final String sql;
    private final SQLiteStatement statement;

    public UpdateStatement(SqlDriver driver, String sql) {
        this.driver = driver;
        this.sql = sql;
        this.statement = driver.db.compileStatement(sql);
    }

    @Override
    public boolean step() {
        this.statement.execute();
        return false;
    }

    @Override
    public void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        this.statement.bindString(index, value);
    }

    @Override
    public void reset() {
    }

    private static SQLiteException noRow() {
        return new SQLiteException("Error code: 21, message: no row");
    }

    @Override
    public boolean isNull(int index) {
        throw noRow();
    }

    @Override
    public long getLong(int index) {
        throw noRow();
    }

    @Override
    public String getText(int index) {
        throw noRow();
    }

    @Override
    public int getColumnCount() {
        return 0;
    }

    @Override
    public String getColumnName(int index) {
        throw noRow();
    }

    @Override
    public void close() {
        // Unlike the AndroidX statement, which marks itself closed so that later calls throw, this
        // stub only closes the compiled SQLite statement.
        this.statement.close();
    }
}
