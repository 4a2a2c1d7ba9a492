// Stand-in for AndroidX Activity's back-callback info (renamed internal): the NavigationEventInfo under which an OnBackPressedCallback is registered with a navigation-event dispatcher.
package unnamed;

public final class ReceiverBinding extends ReceiverHost {
    public final BackCallback callback;
    /** Passed as null by the dispatcher's fallback registration. */
    public final Object extra;

    public ReceiverBinding(BackCallback callback, Object extra) {
        this.callback = callback;
        this.extra = extra;
    }
}
