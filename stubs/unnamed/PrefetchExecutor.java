// Stand-in for Jetpack Compose's PrefetchScheduler (renamed internal): runs prefetch requests when there is idle time.
package unnamed;

public interface PrefetchExecutor {
    void schedule(PrefetchJob request);
}
