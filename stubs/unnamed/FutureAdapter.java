// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.getFuture (renamed internal): a future that the resolver's work completes through a completer.
package unnamed;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** A new future with its completer handed to resolver; a resolver that throws fails the future. */
    public static PendingResult2 create(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        PendingResult2 future = new PendingResult2(new CompleterFuture());
        completer.completer = future;
        completer.delegate = new FutureDelegate();
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
                future.future.tag = tag;
            }
        } catch (Exception e) {
            future.future.setFailure(e);
        }
        return future;
    }
}
