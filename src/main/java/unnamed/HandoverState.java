package unnamed;

/**
 * Where this device's request to take the sensor over from its peer stands: none made, asked for
 * and waiting for the peer, or granted (this device reads the sensor).
 */
public enum HandoverState {
    IDLE,
    REQUESTING,
    CONNECTED
}
