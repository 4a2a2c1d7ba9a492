package unnamed;

import android.content.Context;

/**
 * The cloud session of one MQ (Glutec) sensor as this device knows it: its snapshot id and the
 * last packet reported to the cloud (-1: none yet).
 */
public final class SessionRecord {
    public final String address;
    public volatile String snapshotId;
    public volatile int packetIndex;

    public SessionRecord(String address, String snapshotId, int packetIndex) {
        this.address = address;
        this.snapshotId = snapshotId;
        this.packetIndex = packetIndex;
    }

    /** Logs a session event of this sensor under "MQ". */
    public final void logEvent(Context context, String event, String detail) {
        Logger.info("MQ", "MQ session " + address + " " + event + (detail != null ? ": " + detail : ""));
    }
}
