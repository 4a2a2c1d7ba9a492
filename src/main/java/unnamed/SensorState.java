package unnamed;

/** The phase of the AiDex driver's link, in the order it goes through them. */
public enum SensorState {
    IDLE,
    GATT_CONNECTING,
    DISCOVERING_SERVICES,
    CCCD_CHAIN,
    KEY_EXCHANGE,
    STREAMING
}
