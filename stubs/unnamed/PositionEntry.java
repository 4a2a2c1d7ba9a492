// Stand-in for a library's position-table entry (renamed internal): the span from..to and the value kept for it.
package unnamed;

public final class PositionEntry {
    public final int from;
    public final int to;
    public final int value;

    public PositionEntry(int from, int to, int value) {
        this.from = from;
        this.to = to;
        this.value = value;
    }
}
