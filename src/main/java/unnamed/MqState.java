package unnamed;

/** The state of an MQ sensor's link: idle, discovering its services, streaming. */
public enum MqState {
    IDLE,
    DISCOVERING,
    STREAMING
}
