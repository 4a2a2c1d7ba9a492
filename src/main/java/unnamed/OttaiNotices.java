package unnamed;

/**
 * The Ottai drivers' notices, one copy for all of them: the activation notification (the sensor key
 * it is up for and whether it is up), the sensor alert (the sensor tag it is up for and whether it
 * is up) and the NFC wake (the sensor id it is armed for and whether it is armed).
 */
public final class OttaiNotices {
    public static volatile String pendingAddress;
    public static volatile boolean pendingFlag;
    public static volatile String alertTag;
    public static volatile boolean alertActive;
    public static volatile String sensorId;
    public static volatile boolean armed;

    private OttaiNotices() {
    }
}
