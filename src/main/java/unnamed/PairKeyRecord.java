package unnamed;

/** An AiDex pairing key read back from the key file: the sensor it belongs to and the key bytes. */
public final class PairKeyRecord {
    public final String sensor;
    public final byte[] key;

    public PairKeyRecord(String sensor, byte[] key) {
        this.sensor = sensor;
        this.key = key;
    }
}
