// Stand-in for Kotlin's IntRange (renamed internal): the ints from start to end, both included, walked by step.
package unnamed;

public final class IndexRange extends StepRange {
    /** Kotlin's IntRange.Companion; callers only read it. */
    public static final Object COMPANION = new Object();
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this(start, end, 1);
    }

    public IndexRange(int start, int end, int step) {
        super(start, end, step);
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }
}
