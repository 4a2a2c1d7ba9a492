/*
 * Holds one stored MQ sensor as an immutable value whose equality, hash and text all cover the
 * same five fields, so entries compare by content.
 */
package unnamed;

import java.util.Objects;

/**
 * One stored MQ (Glutec) sensor of the "mq_sensors" preference: normalized address, name, label,
 * source and an extra value (the follower account for a FOLLOWER entry).
 */
public final class SensorEntry {
    public final String address;
    public final String name;
    public final String label;
    public final MqSensorSource source;
    public final String extra;

    public SensorEntry(String address, String name, String label, MqSensorSource source, String extra) {
        this.address = address;
        this.name = name;
        this.label = label;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // A null or non-SensorEntry argument is never equal.
        if (!(obj instanceof SensorEntry)) return false;
        SensorEntry other = (SensorEntry) obj;
        // Strings are compared with Objects.equals, so two null fields count as equal; source is
        // compared by identity.
        return Objects.equals(address, other.address) && Objects.equals(name, other.name)
            && Objects.equals(label, other.label) && source == other.source && Objects.equals(extra, other.extra);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal entries hash alike.
        return Objects.hash(address, name, label, source, extra);
    }

    @Override
    public String toString() {
        return "SensorEntry(address=" + address + ", name=" + name + ", label=" + label + ", source=" + source + ", extra=" + extra + ")";
    }
}
