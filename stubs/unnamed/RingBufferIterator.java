// Stand-in for the iterator of a fixed-size ring of slots (renamed library internal): yields the
// size entries starting at head, wrapping around the end of the array; read-only.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RingBufferIterator implements Iterator<BufferEntry>, kotlin.jvm.internal.markers.KMappedMarker {
    private final BufferEntry[] slots;
    private final int head;
    private final int size;
    private int position;

    public RingBufferIterator(BufferEntry[] slots, int head, int size) {
        this.slots = slots;
        this.head = head;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public BufferEntry next() {
        if (position >= size) {
            throw new NoSuchElementException();
        }
        return slots[(head + position++) % slots.length];
    }
}
