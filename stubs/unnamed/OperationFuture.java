// Stand-in for AndroidX WorkManager's operation launch (renamed internal, launchOperation): the completer of the future an operation hands out, failed when the operation's block throws.
package unnamed;

public final class OperationFuture {
    public final FutureCompleter future;

    public OperationFuture(FutureCompleter future) {
        this.future = future;
    }
}
