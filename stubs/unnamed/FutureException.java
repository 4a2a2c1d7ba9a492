// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.FutureGarbageCollectedException (renamed internal): the failure of a future whose completer was collected.
package unnamed;

public final class FutureException extends Throwable {
    public final int kind;

    public FutureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
