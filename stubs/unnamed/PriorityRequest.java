// Stand-in for Jetpack Compose's prioritized prefetch request (renamed internal): a request and its priority (1 high, 0 normal).
package unnamed;

public final class PriorityRequest {
    public final int priority;
    public final PrefetchJob request;

    public PriorityRequest(int priority, PrefetchJob request) {
        this.priority = priority;
        this.request = request;
    }
}
