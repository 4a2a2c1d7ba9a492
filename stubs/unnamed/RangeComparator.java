// Stand-in for a merged comparator class (renamed internal, R8-merged by kind): ListArrayUtils.rangeComparator (kind 0); nothing in the project compares with it, and what it compares is not stated.
package unnamed;

public final class RangeComparator {
    public final int kind;

    public RangeComparator(int kind) {
        this.kind = kind;
    }
}
