package unnamed;

/**
 * A sensor's stored key (ListArrayUtils.decodeSensorKey): its serial and the key as hex text; the
 * decoded key counts only when its printable tail is this serial.
 */
public final class SensorKeyRecord {
    public final String serial;
    public final String encodedKey;

    public SensorKeyRecord(String serial, String encodedKey) {
        this.serial = serial;
        this.encodedKey = encodedKey;
    }
}
