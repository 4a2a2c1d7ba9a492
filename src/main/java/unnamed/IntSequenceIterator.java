/*
 * Iterates ints from one of two sources, chosen by kind. Kind 0 reads a raw int array; any other
 * kind reads an IntIndexable through size and get. index is the position of the next element and
 * is advanced only by nextInt.
 */
package unnamed;

public final class IntSequenceIterator extends kotlin.collections.IntIterator {
    public int index;
    public final int kind;
    public final Cloneable source;

    public IntSequenceIterator(Cloneable cloneable, int kind) {
        this.kind = kind;
        this.source = cloneable;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        Cloneable cloneable = source;
        switch (kind) {
            case 0:
                return index < ((int[]) cloneable).length;
            default:
                return index < ((IntIndexable) cloneable).size();
        }
    }

    @Override
    public final int nextInt() {
        int kind = this.kind;
        Cloneable cloneable = source;
        switch (kind) {
            case 0:
                try {
                    int[] values = (int[]) cloneable;
                    int current = index;
                    index = current + 1;
                    return values[current];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Rolls the index back so a failed read leaves the position unchanged, then
                    // passes the out-of-range message to MeasureKind.throwNoSuchElement.
                    index--;
                    MeasureKind.throwNoSuchElement(e.getMessage());
                    return 0;
                }
            // There is no bounds check in this branch; reading past the end is left to
            // IntIndexable.get, so callers need to check hasNext first.
            default:
                IntIndexable intIndexable = (IntIndexable) cloneable;
                int current = index;
                index = current + 1;
                return intIndexable.get(current);
        }
    }
}
