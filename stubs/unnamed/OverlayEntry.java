// Stand-in for an entry of a Compose overlay host (renamed internal): the key it was registered under, what runs when it is dismissed, and the state of the content it shows (null when none).
package unnamed;

public final class OverlayEntry {
    public final Object key;
    public Action onDismiss;
    public final MutableState2 state;

    public OverlayEntry(Object key, Action onDismiss, MutableState2 state) {
        this.key = key;
        this.onDismiss = onDismiss;
        this.state = state;
    }
}
