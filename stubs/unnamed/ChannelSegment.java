// Stand-in for kotlinx.coroutines' ChannelSegment (renamed internal): one run of SEGMENT_SIZE cells of a BufferedChannel, linked to the next; each cell holds an element, a waiting receiver or a state marker.
package unnamed;

public final class ChannelSegment {
    public final long id;
    public final BufferedChannel channel;
    public final Object[] cells = new Object[ChannelSentinels.SEGMENT_SIZE];
    public ChannelSegment prev;
    public ChannelSegment next;

    public ChannelSegment(long id, ChannelSegment prev, BufferedChannel channel) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
    }

    /** Drops the link to the segments before this one, which no receiver needs any more (cleanPrev). */
    public void cleanup() {
        prev = null;
    }

    /** The waiter in cell index was cancelled: the cell is marked so that a sender skips it. */
    public void onCancellation(int index) {
        synchronized (channel) {
            if (cells[index] instanceof ChannelSegmentNeighbor) {
                cells[index] = ChannelSentinels.INTERRUPTED;
            }
        }
    }
}
