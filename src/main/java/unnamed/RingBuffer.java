/*
 * Holds up to 50 entries in a fixed array, tracked by a head index and a size. Iteration hands the
 * array, head and size to a RingBufferIterator.
 */
package unnamed;

import java.util.Iterator;

public final class RingBuffer implements Iterable<BufferEntry>, ReadOnlyMarker {
    public final BufferEntry[] slots = new BufferEntry[50];
    public int head;
    public int size;

    public RingBuffer() {
    }

    @Override
    public Iterator<BufferEntry> iterator() {
        return (Iterator) (new RingBufferIterator(this.slots, this.head, this.size));
    }
}
