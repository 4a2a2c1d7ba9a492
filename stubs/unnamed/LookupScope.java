// Stand-in for the scope a library's range lookup runs in (renamed internal): it holds the position table.
package unnamed;

public final class LookupScope {
    public final PositionTable table;

    public LookupScope(PositionTable table) {
        this.table = table;
    }
}
