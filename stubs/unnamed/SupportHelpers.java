// Stand-in for AndroidX Room's SchemaInfoUtil readers (renamed internal): the column pairs of a table's foreign keys and one index's columns, read with SQLite's PRAGMAs; merged with Compose's LocaleList.current (the platform's default locales).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

public final class SupportHelpers {
    private SupportHelpers() {
    }

    /** Every row of PRAGMA foreign_key_list as a column pair, ordered by key id, then position. */
    public static Iterable readForeignKeyColumns(SqlStatement statement) {
        int idColumn = StatementUtils.columnIndexOf(statement, "id");
        int seqColumn = StatementUtils.columnIndexOf(statement, "seq");
        int fromColumn = StatementUtils.columnIndexOf(statement, "from");
        int toColumn = StatementUtils.columnIndexOf(statement, "to");
        ArrayList<ForeignKeyColumn> columns = new ArrayList<>();
        while (statement.step()) {
            columns.add(new ForeignKeyColumn((int) statement.getLong(idColumn), (int) statement.getLong(seqColumn),
                    statement.getText(fromColumn), statement.getText(toColumn)));
        }
        Collections.sort(columns);
        return columns;
    }

    /**
     * The index's columns and their orders (ASC/DESC) in index position, from PRAGMA index_xinfo;
     * the row id entry (cid < 0) is skipped. Null when a needed result column is missing.
     */
    public static IndexSchema readIndex(DbConnection database, String name, boolean unique) {
        SqlStatement statement = database.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoColumn = StatementUtils.columnIndexOf(statement, "seqno");
            int cidColumn = StatementUtils.columnIndexOf(statement, "cid");
            int nameColumn = StatementUtils.columnIndexOf(statement, "name");
            int descColumn = StatementUtils.columnIndexOf(statement, "desc");
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (statement.step()) {
                if ((int) statement.getLong(cidColumn) < 0) {
                    continue;
                }
                int seqno = (int) statement.getLong(seqnoColumn);
                columns.put(seqno, statement.getText(nameColumn));
                orders.put(seqno, statement.getLong(descColumn) > 0L ? "DESC" : "ASC");
            }
            return new IndexSchema(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** LocaleList.current: the platform's default locales, in order. */
    public static TextLocaleList currentLocaleList() {
        android.os.LocaleList platform = android.os.LocaleList.getDefault();
        ArrayList<TextLocale> locales = new ArrayList<>(platform.size());
        for (int i = 0; i < platform.size(); i++) {
            locales.add(new TextLocale(platform.get(i)));
        }
        return new TextLocaleList(locales);
    }
}
