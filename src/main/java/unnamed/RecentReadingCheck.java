package unnamed;

/**
 * The recent-reading check of one sensor for the handover (kind 1): whether the driver that
 * serves the serial has a reading no older than 15 minutes (ProviderRegistry.readValue).
 */
public final class RecentReadingCheck implements RecentReading {
    public final String serial;
    public final int kind;

    public RecentReadingCheck(String serial, int kind) {
        this.serial = serial;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return ProviderRegistry.readValue(900000L, this.serial) != null;
    }
}
