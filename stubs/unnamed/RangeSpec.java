// Stand-in for Jetpack Compose's TextRange (renamed internal): a start and an end index in a text; DEFAULT is the empty range at 0.
package unnamed;

public final class RangeSpec {
    public static final RangeSpec DEFAULT = new RangeSpec(0, 0);

    public final int start;
    public final int end;

    public RangeSpec(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RangeSpec && ((RangeSpec) other).start == start && ((RangeSpec) other).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "TextRange(" + start + ", " + end + ")";
    }
}
