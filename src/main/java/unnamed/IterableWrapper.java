/*
 * Adapts a source to a Kotlin sequence, with kind choosing how the source is read. Kinds 0 to 3
 * read object, int, long or float arrays, kind 4 reads an Iterable, and kind 5 turns an Action
 * into an iterator through ParcelWriter. Kind 6 uses a ready Iterator, and any other kind reads a
 * CharSequence. Kind 6 returns the same iterator on every call, so that sequence can be walked
 * only once.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements kotlin.sequences.Sequence {
    /**
     * Must match the runtime type of source, or iterator() fails with a ClassCastException.
     */
    public final int kind;
    public final Object source;

    public IterableWrapper(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object[] array = (Object[]) this.source;
                return new ArrayIterator(2, array);
            case 1:
                return new IntSequenceIterator((int[]) this.source, 0);
            case 2:
                long[] longs = (long[]) this.source;
                return new ArrayIterator(3, longs);
            case 3:
                float[] floats = (float[]) this.source;
                return new ArrayIterator(1, floats);
            case 4:
                return ((Iterable) this.source).iterator();
            case 5:
                Action action = (Action) this.source;
                return ParcelWriter.INSTANCE.buildIterator(action);
            case 6:
                return (Iterator) this.source;
            default:
                return new CharSequenceIterator((CharSequence) this.source);
        }
    }
}
