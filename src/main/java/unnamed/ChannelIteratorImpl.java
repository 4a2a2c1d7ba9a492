/*
 * Iterates the receive side of a BufferedChannel in two steps: hasNext2 finds or waits for an
 * element and parks it in state, and next hands it out and resets state. state is UNDEFINED when
 * nothing is fetched, CLOSED after the channel closed, and otherwise the element itself. While
 * hasNext2 waits, continuation holds the suspended caller. Senders then finish the wait through
 * tryResumeHasNext, and a close finishes it through tryResumeHasNextOnClosedChannel. Each receive
 * attempt claims a fresh index from the channel's receivers counter, maps it to a segment and
 * cell, and updates that cell.
 */
package unnamed;

public final class ChannelIteratorImpl implements ChannelSegmentNeighbor {
    /**
     * Non-null only while hasNext2 is suspended. Each resume path clears it first, so a later
     * sender or close finds no waiter.
     */
    public CancellableContinuation continuation;
    public final BufferedChannel channel;
    /**
     * Read and reset by next(). Each true from hasNext2 is meant to be consumed by exactly one
     * next().
     */
    public Object state;

    public ChannelIteratorImpl(BufferedChannel channel) {
        this.channel = channel;
        this.state = ChannelSentinels.UNDEFINED;
    }

    @Override
    public final void notifyClosed(ChannelSegment segment, int n) {
        // Forwards an interrupted cell to the waiting caller. It does nothing when no hasNext2 is
        // suspended.
        CancellableContinuation currentContinuation = this.continuation;
        if (currentContinuation != null) {
            currentContinuation.notifyClosed(segment, n);
        }
    }

    /** A sender hands element to the waiting hasNext2: it is kept for next() and hasNext2 resumes with true. */
    @Override
    public final boolean tryResumeHasNext(Object element) {
        CancellableContinuation cont = this.continuation;
        if (cont == null || !cont.isActive()) {
            return false;
        }
        // Cleared before resuming, so a concurrent close sees no waiter and cannot resume the
        // caller twice.
        this.continuation = null;
        this.state = element;
        cont.resume(Boolean.TRUE, null);
        return true;
    }

    /** The channel closed while hasNext2 waited: it resumes with false, or with the close cause. */
    @Override
    public final void tryResumeHasNextOnClosedChannel() {
        CancellableContinuation cont = this.continuation;
        if (cont == null) {
            return;
        }
        this.continuation = null;
        this.state = ChannelSentinels.CLOSED;
        Throwable cause = channel.closeCause();
        // A normal close has a null cause and yields FALSE. Otherwise the caller is resumed with a
        // Failure carrying the cause.
        cont.resumeWith(cause == null ? Boolean.FALSE : new Failure(cause));
    }

    /**
     * Returns true when an element is already parked or taken at once. Returns false on a close
     * without cause and throws the cause otherwise. When the cell is still empty it suspends and
     * returns whatever getResult gives.
     */
    public final Object hasNext2(BaseTask result) {
        try {
            // Check if the state is already determined.
            if (this.state != ChannelSentinels.UNDEFINED && this.state != ChannelSentinels.CLOSED) {
                return true;
            }

            BufferedChannel channel = this.channel;
            // The channel's current receive segment only serves as the starting point for finding
            // the segment of each claimed index.
            ChannelSegment segment = (ChannelSegment) BufferedChannel.segmentUpdater.get(channel);

            while (true) {
                // Check if the channel is closed for receive.
                if (channel.isClosedForReceive()) {
                    // State is closed: store CLOSED sentinel.
                    this.state = ChannelSentinels.CLOSED;
                    Throwable exception = channel.closeCause();
                    if (exception != null) {
                        int recoveryMode = RecoveryHelper.mode;
                        throw exception;
                    } else {
                        return false;
                    }
                }

                // Index = id * SEGMENT_SIZE + i, so for a size S, index 2S+5 lands in segment 2,
                // cell 5.
                long newInternalIndex = BufferedChannel.receiversUpdater.getAndIncrement(channel);
                long id = newInternalIndex / ChannelSentinels.SEGMENT_SIZE;
                int i = (int) (newInternalIndex % ChannelSentinels.SEGMENT_SIZE);
                ChannelSegment targetSegment;
                if (segment.id != id) {
                    targetSegment = channel.findSegment(id, segment);
                    if (targetSegment == null) {
                        // No segment for this index means the index is given up and a new one is
                        // claimed.
                        continue;
                    }
                } else {
                    targetSegment = segment;
                }

                // The first update passes no waiter, so an element already in the cell is taken
                // without suspending.
                Object updateResult = channel.updateCellReceive(targetSegment, i, newInternalIndex, null);
                if (updateResult != ChannelSentinels.INTERRUPTED) {
                    if (updateResult != ChannelSentinels.BROKEN) {
                        // WAITING means the cell holds no element yet, so the caller must suspend.
                        if (updateResult == ChannelSentinels.WAITING) {
                            BufferedChannel channel2 = this.channel;
                            CancellableContinuation cancellableContinuation = Checks.cancellable(CatalogHelpers.getOrCreateInterceptor(result));

                            // Suspension
                            suspension:
                            {
                                try {
                                    // Store continuation in order to resume later.
                                    this.continuation = cancellableContinuation;

                                    // Passing this registers the iterator in the cell, so a later
                                    // sender can reach it through tryResumeHasNext.
                                    Object updateResult2 = channel2.updateCellReceive(
                                            targetSegment, i, newInternalIndex, this);
                                    if (updateResult2 == ChannelSentinels.INTERRUPTED) {
                                        notifyClosed(targetSegment, i);
                                    } else {
                                        if (updateResult2 == ChannelSentinels.BROKEN) {
                                            // A broken cell is cleaned up only when a sender has
                                            // also reached this index, i.e. the index is below the
                                            // senders counter.
                                            if (newInternalIndex < channel2.getSendersCounter()) {
                                                targetSegment.cleanup();
                                            }

                                            ChannelSegment segment2 =
                                                    (ChannelSegment) BufferedChannel.segmentUpdater.get(channel2);
                                            // Retries like the outer loop, but each claimed cell
                                            // registers this iterator as its waiter.
                                            while (true) {
                                                if (channel2.isClosedForReceive()) {
                                                    CancellableContinuation cancellableContinuation2 = this.continuation;
                                                    // getClass() throws NullPointerException if the
                                                    // continuation was already cleared.
                                                    cancellableContinuation2.getClass();
                                                    this.continuation = null;
                                                    this.state = ChannelSentinels.CLOSED;

                                                    Throwable cause = channel.closeCause();
                                                    if (cause == null) {
                                                        cancellableContinuation2.resumeWith(Boolean.FALSE);
                                                        break suspension;
                                                    }
                                                    cancellableContinuation2.resumeWith(new Failure(cause));
                                                    break suspension;
                                                }

                                                long internalIndex2 =
                                                        BufferedChannel.receiversUpdater.getAndIncrement(channel2);
                                                long index = internalIndex2 / ChannelSentinels.SEGMENT_SIZE;
                                                int j = (int) (internalIndex2 % ChannelSentinels.SEGMENT_SIZE);
                                                if (segment2.id != index) {
                                                    ChannelSegment targetSegment3 = channel2.findSegment(index, segment2);
                                                    if (targetSegment3 == null) {
                                                        continue;
                                                    }
                                                    segment2 = targetSegment3;
                                                }

                                                Object updateResult3 = channel2.updateCellReceive(segment2, j, internalIndex2, this);
                                                if (updateResult3 == ChannelSentinels.INTERRUPTED) {
                                                    notifyClosed(segment2, j);
                                                    break suspension;
                                                }

                                                if (updateResult3 == ChannelSentinels.BROKEN) {
                                                    long sendersCounter =
                                                            channel2.getSendersCounter();

                                                    if (internalIndex2 < sendersCounter) {
                                                        segment2.cleanup();
                                                    }
                                                    continue;
                                                }
                                                // Any result other than the sentinels is the
                                                // received element.
                                                if (updateResult3 != ChannelSentinels.WAITING) {
                                                    segment2.cleanup();
                                                    this.state = updateResult3;
                                                    this.continuation = null;
                                                    break;
                                                }
                                                // The retry loop accepts no WAITING result here and
                                                // fails instead.
                                                throw new IllegalStateException("unexpected");
                                            }
                                        } else {
                                            targetSegment.cleanup();
                                            this.state = updateResult2;
                                            this.continuation = null;
                                        }
                                        // Reached with an element in state from either branch, so
                                        // the suspended caller resumes with true.
                                        cancellableContinuation.resume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable throwable) {
                                    // Any failure while suspending cancels the continuation before
                                    // rethrowing.
                                    cancellableContinuation.cancel();
                                    throw throwable;
                                }
                            }
                            return cancellableContinuation.getResult();
                        }

                        // The element was taken without waiting, so the cell is freed and no
                        // suspension is needed.
                        targetSegment.cleanup();
                        this.state = updateResult;

                        return true;
                    }

                    // On a broken cell, cleanup happens only if a sender reached it; the loop then
                    // retries from the found segment.
                    long sendersCounter = channel.getSendersCounter();

                    if (newInternalIndex < sendersCounter) {
                        targetSegment.cleanup();
                    }

                    segment = targetSegment;

                } else {
                    // An INTERRUPTED result from the first, waiter-less update is treated as
                    // impossible.
                    ArgumentUtils.throwIllegalState("unreachable");
                    return null;
                }
                continue;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the parked element and resets state to UNDEFINED. If the channel closed it throws
     * sendException(), and it raises an illegal state when hasNext2 left nothing.
     */
    public final Object next() {
        try {
            // Read the already received state. It should be checked by `hasNext()` invocation.
            Object state2 = this.state;
            if (state2 != ChannelSentinels.UNDEFINED) {
                this.state = ChannelSentinels.UNDEFINED;
                // Is this channel closed?
                if (state2 != ChannelSentinels.CLOSED) {
                    // No, it is not. Retrieve the element.
                    return state2;
                }
                // Yes, this channel is closed; retrieve this cause.
                final Throwable it = channel.sendException();
                int recoveryMode = RecoveryHelper.mode;
                throw it;
            }
            ArgumentUtils.throwIllegalState("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
