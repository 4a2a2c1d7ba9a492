/*
 * Keeps a growable array of primitive longs in which only the first size slots count. equals,
 * hashCode and toString read just that prefix, so spare capacity never changes their results.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    /**
     * Slots at index size and above are spare capacity and hold zeros until an add fills them.
     */
    public long[] elements;

    public LongList() {
        this(16);
    }

    public LongList(int i) {
        // Capacity 0 shares EmptyArrays.LONGS. The first add then grows it to length 1, because 0 * 3 / 2 is
        // 0.
        this.elements = i == 0 ? EmptyArrays.LONGS : new long[i];
    }

    public final void add(long value) {
        int i = this.size + 1;

        long[] newElements = this.elements;

        if (newElements.length < i) {
            // Grows by half, or to exactly the needed length if that is larger. A full 16-slot
            // array becomes 24 slots on the 17th add, while a 1-slot array becomes 2 because 1 * 3
            // / 2 is 1.
            newElements = Arrays.copyOf(newElements, Math.max(i, (newElements.length * 3) / 2));
            this.elements = newElements;
        }

        newElements[this.size] = value;
        this.size += 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongList) {
            LongList longList = (LongList) obj;
            if (longList.size != this.size) {
                return false;
            }

            long[] newElements = this.elements;

            long[] other = longList.elements;
            // until(0, size) spans 0 to size - 1. For size 0 the last index is -1, so the loop is
            // skipped and two empty lists compare equal.
            kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, this.size);
            int range_point1 = range.getFirst();
            int range_point2 = range.getLast();
            if (range_point1 <= range_point2) {
                // Walks both arrays in step and returns false at the first differing element.
                while (newElements[range_point1] == other[range_point1]) {
                    if (range_point1 == range_point2) {
                        return true;
                    }
                    range_point1++;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {

        long[] newElements = this.elements;

        int nextHashCode = 0;
        for (int i = 0; i < this.size; i++) {
            // Adds 31 times each element's Long.hashCode. For the elements 1 and 2 that gives 31 *
            // 1 + 31 * 2 = 93.
            nextHashCode += Long.hashCode(newElements[i]) * 31;
        }
        return nextHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");


        long[] newElements = this.elements;
        int elementsLength = this.size;
        int index = 0;
        while (true) {

            // Elements are joined with ", " inside brackets, so a list holding 1 and 2 prints as
            // [1, 2] and an empty one prints as [].
            if (index < elementsLength) {
                long j = newElements[index];
                if (index == -1) {
                    sb.append((CharSequence) "...");
                    break;
                }
                if (index != 0) {
                    sb.append((CharSequence) ", ");
                }

                sb.append(j);
                index++;
            } else {
                sb.append((CharSequence) "]");
                break;
            }
        }

        return sb.toString();
    }
}
