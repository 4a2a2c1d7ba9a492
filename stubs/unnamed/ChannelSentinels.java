// Stand-in for kotlinx.coroutines' BufferedChannel constants (renamed internal): the segment size and the marker objects a receive returns.
package unnamed;

public final class ChannelSentinels {
    private ChannelSentinels() {
    }

    /** Cells per channel segment (kotlinx.coroutines' default). */
    public static final int SEGMENT_SIZE = 32;
    /** No element received yet. */
    public static final Object UNDEFINED = new Marker("NO_RECEIVE_RESULT");
    /** The channel is closed. */
    public static final Object CLOSED = new Marker("CHANNEL_CLOSED");
    /** The waiting receiver was cancelled. */
    public static final Object INTERRUPTED = new Marker("INTERRUPTED_RCV");
    /** The cell was poisoned; the receive tries the next one. */
    public static final Object BROKEN = new Marker("FAILED");
    /** The receiver is now waiting in the cell. */
    public static final Object WAITING = new Marker("SUSPEND");

    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "<" + name + ">";
        }
    }
}
