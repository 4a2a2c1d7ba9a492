package unnamed;

/** The phase of an iCan sensor's link: idle, discovering services, streaming. */
public enum ConnectionPhase {
    IDLE,
    DISCOVERING_SERVICES,
    STREAMING
}
