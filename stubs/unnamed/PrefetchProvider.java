// Stand-in for Jetpack Compose's PrefetchHandleProvider (renamed internal): what a composed lazy layout gives its prefetch state, with the scheduler its requests run on.
package unnamed;

public final class PrefetchProvider {
    public final PrefetchExecutor scheduler;

    public PrefetchProvider(PrefetchExecutor scheduler) {
        this.scheduler = scheduler;
    }
}
