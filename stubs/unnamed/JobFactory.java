// Stand-in for kotlinx.coroutines' SupervisorKt (renamed internal): SupervisorJob(), an active job whose children fail on their own without cancelling it.
package unnamed;

public final class JobFactory {
    private JobFactory() {
    }

    public static CancellableJob supervisorJob() {
        return new CancellableJob(null, true, true);
    }
}
