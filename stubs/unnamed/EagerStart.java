// Stand-in for kotlinx.coroutines' SharingStarted.Eagerly (renamed internal): the upstream starts at once and is never stopped.
package unnamed;

public final class EagerStart implements SharingPolicy {
    @Override
    public LazyHolderState command(LazyValue subscriptionCount) {
        return new EagerStartCommand();
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
