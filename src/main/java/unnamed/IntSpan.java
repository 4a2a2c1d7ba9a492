package unnamed;

/** The ints from first to last, both included; empty when first is above last. */
public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }
}
