package unnamed;

/** Key material for a sensor's cipher keys: the bytes the key and the salt are made from. */
public final class KeyMaterial {
    public final byte[] keySource;
    public final byte[] saltSource;

    public KeyMaterial(byte[] keySource, byte[] saltSource) {
        this.keySource = keySource;
        this.saltSource = saltSource;
    }
}
