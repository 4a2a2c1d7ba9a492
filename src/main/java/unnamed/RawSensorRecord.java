package unnamed;

/** A sensor entry as stored by the native side, before CgmHelpers.parseSensorRecord makes a SensorRecord of it. */
public final class RawSensorRecord {
    public String name;
    public byte[] address;
    public int kindCode;
    public byte[] shortId;
    public byte[] longId;
    public long startTime;
    public int state;
    public int interval;
}
