/*
 * Completes the future held by a PendingResult2 through set or setException. After a successful
 * completion it drops its tag, completer and delegate references. done records that a completion
 * was attempted, even if it lost. finalize backs up a completer that is collected while still
 * pending: it fails the future with a FutureException naming the tag, and if nothing was ever set
 * it completes the delegate with null.
 */
package unnamed;

public final class FutureCompleter {
    public boolean done;
    public Object tag;
    public PendingResult2 completer;
    public FutureDelegate delegate;

    @Override
    public final void finalize() {
        final PendingResult2 completer = this.completer;
        if (completer != null) {
            final FutureBase future = completer.future;
            if (!future.isDone()) {
                future.setFailure(new FutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
            }
        }
        if (!this.done) {
            final FutureDelegate delegate = this.delegate;
            if (delegate != null) {
                delegate.complete(null);
            }
        }
    }

    public final void set(final Object o) {
        this.done = true;
        final PendingResult2 completer = this.completer;
        if (completer != null) {
            final CompleterFuture h = completer.future;
            Object o2;
            // A null result is stored as FutureBase.NULL_VALUE, because the compare-and-set below
            // expects a null value slot to mean not yet completed.
            if (o == null) {
                o2 = FutureBase.NULL_VALUE;
            }
            else {
                o2 = o;
            }
            // Only the first completion can swap the slot from null. If the future already holds a
            // value, the call changes nothing except done, and the references are kept.
            if ((FutureBase.ATOMIC_HELPER).casValue(h, null, o2)) {
                FutureBase.release(h);
                this.tag = null;
                this.completer = null;
                this.delegate = null;
            }
        }
    }

    public final void setException(final Throwable t) {
        this.done = true;
        final PendingResult2 completer = this.completer;
        // References are cleared only when setFailure reports that this call completed the future.
        if (completer != null && completer.future.setFailure(t)) {
            this.tag = null;
            this.completer = null;
            this.delegate = null;
        }
    }
}
