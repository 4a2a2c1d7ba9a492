package unnamed;

/** The record ids an Anytime (CT5) sensor still owes, first to last, both included. */
public final class MissingIdRange {
    public final int first;
    public final int last;

    public MissingIdRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public final String toString() {
        return "[" + this.first + ".." + this.last + "]";
    }
}
