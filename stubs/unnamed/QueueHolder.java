// Stand-in for a renamed library codec bound to its host (CodecSet's primary codec; only constructed).
package unnamed;

public class QueueHolder {
    public final Host host;

    public QueueHolder(Host host) {
        this.host = host;
    }
}
