package unnamed;

/** An Ottai sensor in the saved sensor list: its serial, its Bluetooth address and its label. */
public final class OttaiSensorEntry {
    public final String serial;
    public final String address;
    public final String label;

    public OttaiSensorEntry(String serial, String address, String label) {
        this.serial = serial;
        this.address = address;
        this.label = label;
    }

    @Override
    public final String toString() {
        return "OttaiSensorEntry(serial=" + this.serial + ", address=" + this.address + ", label=" + this.label + ")";
    }
}
