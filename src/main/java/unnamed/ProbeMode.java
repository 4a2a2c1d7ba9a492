package unnamed;

/**
 * The protocol family of a managed Sibionics sensor (GattManager.sensorType): not known yet, the
 * Chinese framing (frames starting 0xAA 0x55, polled), or V120 (RC4-wrapped frames). It is learned
 * from the sensor's first frames and kept per serial (SensorPrefsStore).
 */
public enum ProbeMode {
    UNKNOWN,
    CHINESE,
    V120
}
