// Stand-in for AndroidX Room's TableInfo (renamed internal): a table's name, columns, foreign keys and indices as read from the database.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class SqlTableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public SqlTableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SqlTableInfo)) return false;
        SqlTableInfo info = (SqlTableInfo) other;
        return this.name.equals(info.name) && this.columns.equals(info.columns) && this.foreignKeys.equals(info.foreignKeys)
                && (this.indices == null || info.indices == null || this.indices.equals(info.indices));
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + this.columns.hashCode()) * 31 + this.foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + this.name + "', columns=" + this.columns + ", foreignKeys=" + this.foreignKeys + ", indices=" + this.indices + "}";
    }
}
