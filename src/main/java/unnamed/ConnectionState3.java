package unnamed;

/**
 * The state of the Sibionics managed driver (GattManager), in the order a link goes through it:
 * connecting, service discovery, notification setup, probing for the Chinese protocol,
 * authenticating, activating, syncing the sensor's time, requesting data, streaming.
 */
public enum ConnectionState3 {
    IDLE,
    CONNECTING,
    DISCOVERING,
    ENABLING_NOTIFY,
    PROBING_CHINESE,
    AUTHENTICATING,
    ACTIVATING,
    SYNCING_TIME,
    REQUESTING_DATA,
    STREAMING
}
