// Stand-in for Room's SQLiteStatementUtil (renamed internal): finds a result column by name.
package unnamed;

public final class StatementUtils {
    private StatementUtils() {
    }

    /** The index of the column with this name (also matched when written in backticks), or -1. */
    public static int columnIndexOf(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }
}
