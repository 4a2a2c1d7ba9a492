// Stand-in for kotlinx.coroutines' BufferedChannel (renamed internal): a channel of cells in linked segments; senders and receivers each claim the next cell index, a receiver that comes first waits in its cell.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

/**
 * Cells are changed under the channel's monitor. The buffer is not bounded: a send never waits
 * (the stand-in keeps every element until it is received), so capacity is kept for reference only.
 * In the answers of updateCellReceive, WAITING means "no element and no waiter stored" and
 * INTERRUPTED "the waiter is stored, suspend" (the receiver then arms its cancellation); BROKEN
 * sends the receiver to the next cell.
 */
public class BufferedChannel implements SuspendFunction, EventChannel {
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> segmentUpdater =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "receiveSegment");
    public static final AtomicLongFieldUpdater<BufferedChannel> receiversUpdater =
            AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receivers");

    /** A cell whose element was taken. */
    private static final Object DONE = new Object();

    public final int capacity;
    public volatile Object receiveSegment;
    public volatile long receivers;
    private long senders;
    private final ChannelSegment first;
    private boolean closed;
    private Throwable closeCause;

    public BufferedChannel(int capacity) {
        this.capacity = capacity;
        this.first = new ChannelSegment(0, null, this);
        this.receiveSegment = first;
    }

    public synchronized long getSendersCounter() {
        return senders;
    }

    /** Closed and every sent element received. */
    public synchronized boolean isClosedForReceive() {
        return closed && receivers >= senders;
    }

    public synchronized Throwable closeCause() {
        return closeCause;
    }

    /** What a receive on the closed channel throws: the cause, or ClosedReceiveChannelException. */
    public synchronized Throwable sendException() {
        return closeCause != null ? closeCause : new ClosedReceiveChannelException("Channel was closed");
    }

    /** The segment with the given id, reached from start (made when missing); it becomes the receive segment. */
    public synchronized ChannelSegment findSegment(long id, ChannelSegment start) {
        ChannelSegment segment = segmentAt(id, start);
        if (((ChannelSegment) receiveSegment).id < segment.id) {
            receiveSegment = segment;
        }
        return segment;
    }

    private ChannelSegment segmentAt(long id, ChannelSegment start) {
        ChannelSegment segment = start != null && start.id <= id ? start : first;
        while (segment.id < id) {
            if (segment.next == null) {
                segment.next = new ChannelSegment(segment.id + 1, segment, this);
            }
            segment = segment.next;
        }
        return segment;
    }

    /** The receive step on cell index of segment (global index r); waiter is null on the first try. */
    public Object updateCellReceive(ChannelSegment segment, int index, long r, Object waiter) {
        synchronized (this) {
            Object cell = segment.cells[index];
            if (cell != null && cell != DONE && cell != ChannelSentinels.INTERRUPTED && !(cell instanceof ChannelSegmentNeighbor)) {
                segment.cells[index] = DONE;
                return cell == ChannelSentinels.UNDEFINED ? null : cell;
            }
            if (cell != null || (closed && r >= senders)) {
                return ChannelSentinels.BROKEN;
            }
            if (waiter == null) {
                return ChannelSentinels.WAITING;
            }
            segment.cells[index] = waiter;
            return ChannelSentinels.INTERRUPTED;
        }
    }

    /** Channel.trySend: false once the channel is closed. A null element is kept as a marker. */
    public boolean trySend(Object element) {
        while (true) {
            ChannelSegmentNeighbor waiter;
            synchronized (this) {
                if (closed) {
                    return false;
                }
                long s = senders++;
                ChannelSegment segment = segmentAt(s / ChannelSentinels.SEGMENT_SIZE, null);
                int index = (int) (s % ChannelSentinels.SEGMENT_SIZE);
                Object cell = segment.cells[index];
                if (cell == null) {
                    segment.cells[index] = element == null ? ChannelSentinels.UNDEFINED : element;
                    return true;
                }
                if (!(cell instanceof ChannelSegmentNeighbor)) {
                    continue;
                }
                segment.cells[index] = DONE;
                waiter = (ChannelSegmentNeighbor) cell;
            }
            if (waiter.tryResumeHasNext(element)) {
                return true;
            }
        }
    }

    /** EventChannel.send: Channel.trySend. */
    @Override
    public boolean send(Object element) {
        return trySend(element);
    }

    /** SendChannel.trySend as the caller sees it: true when the element was taken. */
    @Override
    public Object convert(Object element) {
        return trySend(element);
    }

    /** SendChannel.send: never waits here; a closed channel throws the close cause. */
    @Override
    public Object invokeWith(Continuation continuation, Object element) {
        if (!trySend(element)) {
            Throwable cause = closeCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause
                    : new ClosedSendChannelException("Channel was closed");
        }
        return KotlinUnit.INSTANCE;
    }

    /** SendChannel.close: elements already sent can still be received; false if it was closed before. */
    public boolean close(Throwable cause) {
        return cancelWith(cause, false);
    }

    /** ReceiveChannel.cancel: closes and drops the elements not yet received. */
    public void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new CancellationException("Channel was cancelled"), true);
    }

    /**
     * Closes the channel (closeOrCancelImpl); with cancel the elements not yet received are dropped.
     * Receivers waiting in cells are told that the channel closed.
     */
    public boolean cancelWith(Throwable cause, boolean cancel) {
        java.util.ArrayList<ChannelSegmentNeighbor> waiting = new java.util.ArrayList<>();
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            for (ChannelSegment segment = first; segment != null; segment = segment.next) {
                for (int i = 0; i < segment.cells.length; i++) {
                    Object cell = segment.cells[i];
                    if (cell instanceof ChannelSegmentNeighbor) {
                        waiting.add((ChannelSegmentNeighbor) cell);
                        segment.cells[i] = ChannelSentinels.INTERRUPTED;
                    } else if (cancel && cell != null && cell != DONE && cell != ChannelSentinels.INTERRUPTED) {
                        segment.cells[i] = ChannelSentinels.INTERRUPTED;
                    }
                }
            }
            if (cancel) {
                receivers = Math.max(receivers, senders);
            }
        }
        for (ChannelSegmentNeighbor waiter : waiting) {
            waiter.tryResumeHasNextOnClosedChannel();
        }
        return true;
    }
}
