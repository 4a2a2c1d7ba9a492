// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.SafeFuture (renamed internal): the future handed out while a completer fills it.
package unnamed;

public final class PendingResult2 {
    public final CompleterFuture future;

    public PendingResult2(CompleterFuture future) {
        this.future = future;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
}
