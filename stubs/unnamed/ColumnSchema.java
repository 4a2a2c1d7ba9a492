// Stand-in for AndroidX Room's TableInfo.Column (renamed internal): one column of a table as the database reports it.
package unnamed;

public final class ColumnSchema {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public ColumnSchema(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnSchema)) return false;
        ColumnSchema column = (ColumnSchema) other;
        // Room's Column compares type affinities, and also default values depending on where each
        // side came from. This stub compares upper-cased type names and ignores defaultValue.
        return this.primaryKeyPosition == column.primaryKeyPosition && this.name.equals(column.name) && this.notNull == column.notNull
                && java.util.Objects.equals(this.type == null ? null : this.type.toUpperCase(java.util.Locale.US),
                        column.type == null ? null : column.type.toUpperCase(java.util.Locale.US));
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + (this.notNull ? 1231 : 1237)) * 31 + this.primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + this.name + "', type='" + this.type + "', notNull=" + this.notNull + ", primaryKeyPosition=" + this.primaryKeyPosition + ", defaultValue='" + this.defaultValue + "'}";
    }
}
