// Stand-in for Kotlin's IntProgressionIterator (renamed internal): walks first..last by step (step may be negative).
package unnamed;

import java.util.NoSuchElementException;

public final class IndexIterator extends IntIteratorBase {
    public final int step;
    public final int finalElement;
    public boolean hasMore;
    public int next;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
