package unnamed;

/** A stored row of three values, such as a history hole (start, end, retries) of the Ottai driver. */
public final class TupleRecord {
    public final Object first;
    public final Object second;
    public final Integer third;

    public TupleRecord(Object first, Object second, Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
