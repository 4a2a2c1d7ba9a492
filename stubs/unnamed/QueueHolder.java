// Stand-in for a Compose codec bound to its host (renamed internal).
package unnamed;

public class QueueHolder {
    public final Host host;

    public QueueHolder(Host host) {
        this.host = host;
    }
}
