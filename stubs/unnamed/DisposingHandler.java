// Stand-in for kotlinx.coroutines' DisposeOnCompletion (renamed internal): a completion handler that disposes a handle (such as a scheduled timeout) when its job ends.
package unnamed;

public final class DisposingHandler extends ContinuationBase {
    public final CancelHandle handle;

    public DisposingHandler(CancelHandle handle) {
        this.handle = handle;
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void onException(Throwable cause) {
        handle.cancel();
    }
}
