// Stand-in for kotlinx.coroutines' channel Waiter (renamed internal): a receiver waiting in a cell of a BufferedChannel, resumed by the sender that fills the cell or by the channel's closing.
package unnamed;

public interface ChannelSegmentNeighbor {
    /** Called once the waiter is stored in the cell: a cancelled wait must mark the cell (invokeOnCancellation). */
    void notifyClosed(ChannelSegment segment, int index);

    /** A sender hands over element; false when the waiter is no longer waiting. */
    boolean tryResumeHasNext(Object element);

    /** The channel closed while the waiter waited. */
    void tryResumeHasNextOnClosedChannel();
}
