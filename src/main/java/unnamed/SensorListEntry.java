package unnamed;

import java.util.Objects;

/**
 * One row of the watch's sensor list (ReadingListItem): the sensor's name, whether it is the sensor
 * pinned for the display, and whether an empty status description falls back to the hint text.
 */
public final class SensorListEntry {
    public final String name;
    public final boolean pinned;
    public final boolean showHint;

    public SensorListEntry(String name, boolean pinned, boolean showHint) {
        this.name = name;
        this.pinned = pinned;
        this.showHint = showHint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SensorListEntry)) return false;
        SensorListEntry other = (SensorListEntry) obj;
        return Objects.equals(name, other.name) && pinned == other.pinned && showHint == other.showHint;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, pinned, showHint);
    }

    @Override
    public String toString() {
        return "SensorListEntry(name=" + name + ", pinned=" + pinned + ", showHint=" + showHint + ")";
    }
}
