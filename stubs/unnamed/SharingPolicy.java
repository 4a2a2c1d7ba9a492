// Stand-in for kotlinx.coroutines' SharingStarted (renamed internal): the commands that start and stop a shared flow's upstream, given its subscription count.
package unnamed;

public interface SharingPolicy {
    LazyHolderState command(LazyValue subscriptionCount);
}
