// Stand-in for Jetpack Compose's BringIntoViewRequestPriorityQueue.Request (renamed internal): the bounds to bring into view and the caller waiting for it.
package unnamed;

public final class PendingRequest {
    public final BoundsProvider boundsProvider;
    public final Continuation continuation;

    public PendingRequest(BoundsProvider boundsProvider, Continuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
