package unnamed;

/**
 * The other device's last ownership broadcast (/sync2/own) for one sensor: whether it reads it,
 * when it last saw the sensor (its clock) and when the broadcast arrived here (this clock).
 */
public final class PeerOwnershipState {
    public final boolean reading;
    public final long updatedAt;
    public final long receivedAt;

    public PeerOwnershipState(boolean reading, long updatedAt, long receivedAt) {
        this.reading = reading;
        this.updatedAt = updatedAt;
        this.receivedAt = receivedAt;
    }
}
