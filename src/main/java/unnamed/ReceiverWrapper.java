// Stand-in for AndroidX Activity's OnBackPressedCallback handler (renamed internal): the navigation-event handler that hands a back gesture to an OnBackPressedCallback; disposing it unregisters it.
package unnamed;

public final class ReceiverWrapper extends EventHandler implements Disposer {
    public final BackCallback callback;
    public final ReceiverBinding info;

    public ReceiverWrapper(BackCallback callback, ReceiverBinding info) {
        this.callback = callback;
        this.info = info;
        this.enabled = callback.ready;
    }

    @Override
    public void bind(DispatchRequest request) {
        callback.handleOnBackStarted(new ProgressEvent(request.progress));
    }

    @Override
    public void dispose() {
        onUnregister();
    }
}
