package unnamed;

/** One byte (two hex chars) where a decoded code differs from the reference; null on the shorter side. */
public final class ByteDifference {
    public final String expected;
    public final int index;
    public final String actual;

    public ByteDifference(String expected, int index, String actual) {
        this.expected = expected;
        this.index = index;
        this.actual = actual;
    }

    @Override
    public String toString() {
        return "byte " + index + ": expected " + expected + ", got " + actual;
    }
}
