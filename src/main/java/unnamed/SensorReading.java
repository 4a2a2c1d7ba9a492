package unnamed;

/**
 * A driver's status record of one sensor (BleStateListener.findReading): its names and address,
 * family, ids, start, end and expiry times, link and status state, the hours worn and left, and
 * the texts the sensor panel shows (GlucoseUtils.getSensorStatus, ProviderRegistry.findSource).
 */
public final class SensorReading {
    public final String sensorName;
    public final String displayName;
    public final String address;
    public final SourceType sourceType;
    public final String status;
    public final String deviceId;
    public final String serial;
    public final long startTime;
    public final long endTime;
    public final long expiryTime;
    public final boolean connected;
    public final boolean requested;
    public final int statusCode;
    public final long statusTime;
    public final int cycleCount;
    public final int rssi;
    public final boolean streaming;
    public final boolean expired;
    public final int remainingHours;
    public final int elapsedHours;
    public final String detail;
    public final String model;

    /**
     * Values that no reader takes are not kept. The last two arguments are the default-argument
     * masks of the data class's synthetic constructor; every value arrives given.
     */
    public SensorReading(String sensorName, String displayName, String address, SourceType sourceType, String status,
            String deviceId, String serial, long startTime, long endTime, long expiryTime, boolean connected,
            boolean requested, int statusCode, long statusTime, int cycleCount, int rssi, boolean calibrated,
            int glucoseCount, float glucose, float trend, boolean warmingUp, boolean paused, boolean failed,
            boolean needsCalibration, boolean replaced, boolean pinned, String message, boolean handedOver,
            String owner, boolean streaming, int retries, int errorCode, boolean expired, int remainingHours,
            int elapsedHours, String detail, String firmware, String model, boolean nfc, int defaults,
            int defaults2) {
        this.sensorName = sensorName;
        this.displayName = displayName;
        this.address = address;
        this.sourceType = sourceType;
        this.status = status;
        this.deviceId = deviceId;
        this.serial = serial;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expiryTime = expiryTime;
        this.connected = connected;
        this.requested = requested;
        this.statusCode = statusCode;
        this.statusTime = statusTime;
        this.cycleCount = cycleCount;
        this.rssi = rssi;
        this.streaming = streaming;
        this.expired = expired;
        this.remainingHours = remainingHours;
        this.elapsedHours = elapsedHours;
        this.detail = detail;
        this.model = model;
    }
}
