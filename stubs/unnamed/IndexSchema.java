// Stand-in for AndroidX Room's TableInfo.Index (renamed internal): an index of a table as the database reports it.
package unnamed;

import java.util.List;

public final class IndexSchema {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexSchema(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexSchema)) return false;
        IndexSchema index = (IndexSchema) other;
        // Room's equals also compares orders and matches any two names starting with index_, but
        // this stub ignores orders and compares names exactly.
        return this.unique == index.unique && this.columns.equals(index.columns) && this.name.equals(index.name);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + (this.unique ? 1 : 0)) * 31 + this.columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "}";
    }
}
