// Stand-in for a library's registered-listener record (renamed internal): one listener as a registry keeps it, printed when the registry dumps its state.
package unnamed;

public final class ListenerRecord {
    public final Object listener;

    public ListenerRecord(Object listener) {
        this.listener = listener;
    }
}
