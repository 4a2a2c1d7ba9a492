// Stand-in for Glance's shared coroutine scope (renamed internal): the main dispatcher that widget updates are posted to, and the background scope that their work runs in.
package unnamed;

public final class DispatcherScope {
    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineScope scope;

    public DispatcherScope(CoroutineDispatcher mainDispatcher, CoroutineScope scope) {
        this.mainDispatcher = mainDispatcher;
        this.scope = scope;
    }
}
