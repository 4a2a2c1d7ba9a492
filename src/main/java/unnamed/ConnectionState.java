package unnamed;

public enum ConnectionState {
    /**
     * Constants in declared order; reordering them changes ordinal().
     */
    IDLE,
    CONNECTING,
    DISCOVERING,
    ENABLING_NOTIFY,
    AUTH,
    STREAMING;

    ConnectionState() {
    }
}
