package unnamed;

/**
 * A Sibionics sensor of the sensor list (CgmHelpers.parseSensorRecord): name, address, kind, the
 * short (8 characters) and long (8 to 16) ids or null, start time, state (0..3), reading interval,
 * and the protocol family its readings use.
 */
public final class SensorRecord {
    public final String name;
    public final String address;
    public final SxKind kind;
    public final String shortId;
    public final String longId;
    public final long startTime;
    public final int state;
    public final int interval;
    public final ProbeMode version;

    public SensorRecord(String name, String address, SxKind kind, String shortId, String longId, long startTime, int state, int interval, ProbeMode version) {
        this.name = name;
        this.address = address;
        this.kind = kind;
        this.shortId = shortId;
        this.longId = longId;
        this.startTime = startTime;
        this.state = state;
        this.interval = interval;
        this.version = version;
    }

    @Override
    public String toString() {
        return "SensorRecord(name=" + name + ", address=" + address + ", kind=" + kind + ", shortId=" + shortId + ", longId=" + longId
                + ", startTime=" + startTime + ", state=" + state + ", interval=" + interval + ", version=" + version + ")";
    }
}
