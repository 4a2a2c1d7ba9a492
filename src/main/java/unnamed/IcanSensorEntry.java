package unnamed;

import java.util.Objects;

/**
 * An iCan (Sinocare) sensor the app has stored: its serial (the ICN id), the alias shown for it and
 * its model, kept as "serial|alias|model" in the icanhealth_sensors preference (AttributeReader's
 * readIcanHealthSensors and saveSensors).
 */
public final class IcanSensorEntry {
    public final String serial;
    public final String alias;
    public final String model;

    public IcanSensorEntry(String serial, String alias, String model) {
        this.serial = serial;
        this.alias = alias;
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IcanSensorEntry)) return false;
        IcanSensorEntry entry = (IcanSensorEntry) other;
        return Objects.equals(serial, entry.serial) && Objects.equals(alias, entry.alias) && Objects.equals(model, entry.model);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serial, alias, model);
    }

    @Override
    public String toString() {
        return "IcanSensorEntry(serial=" + serial + ", alias=" + alias + ", model=" + model + ")";
    }
}
