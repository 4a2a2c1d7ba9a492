package unnamed;

/**
 * What the sensor panel shows of one sensor (GlucoseUtils.getSensorStatus): its name, status and
 * detail lines, the day label, the life gauge's progress (null when the gauge is hidden), the start
 * time, the time of the last reading (0 when unknown) and the signal strength (null when unknown).
 */
public final class SensorStatus {
    public final String title;
    public final String description;
    public final String detail;
    public final String note;
    public final Float progress;
    public final long readingTime;
    public final long updatedTime;
    public final Integer rssi;

    public SensorStatus(String title, String description, String detail, String note, Float progress, long readingTime, long updatedTime, Integer rssi) {
        this.title = title;
        this.description = description;
        this.detail = detail;
        this.note = note;
        this.progress = progress;
        this.readingTime = readingTime;
        this.updatedTime = updatedTime;
        this.rssi = rssi;
    }
}
