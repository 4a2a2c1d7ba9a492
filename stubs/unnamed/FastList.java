// Stand-in for a library's lookup lambda over a position table (renamed internal; a fastFirstOrNull test): variant 0 takes the entry spanning exactly from..to, variant 1 one whose span holds from..to.
package unnamed;

public final class FastList {
    public final PositionTable table;
    public final int from;
    public final int to;
    public final int variant;

    public FastList(PositionTable table, int from, int to, int variant) {
        this.table = table;
        this.from = from;
        this.to = to;
        this.variant = variant;
    }

    public boolean matches(PositionEntry entry) {
        if (variant == 0) {
            return entry.from == from && entry.to == to;
        }
        return entry.from <= from && to <= entry.to;
    }
}
