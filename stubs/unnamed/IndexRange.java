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
    public IndexIterator iterator() {
        return new IndexIterator(this.start, lastElement(), this.step);
    }

    /** The last int the walk reaches: end, or the one before it that a whole number of steps reaches. */
    public int lastElement() {
        if (this.step > 0) {
            return this.start >= this.end ? this.end : this.end - Math.floorMod(this.end - this.start, this.step);
        }
        return this.start <= this.end ? this.end : this.end + Math.floorMod(this.start - this.end, -this.step);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }
}
