package unnamed;

/** A sensor saved with the Bluetooth address it was last seen at. */
public final class SavedSensor {
    public final String address;

    public SavedSensor(String address) {
        this.address = address;
    }
}
