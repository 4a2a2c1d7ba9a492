package unnamed;

/**
 * What SensorOwnership decided for one sensor: since when this device stands down from it (null:
 * not standing down), until when it must not read it (0: no window), and what to log (null: nothing;
 * "%s" is replaced by the sensor).
 */
public final class StandDownDecision {
    public final Long standDownSince;
    public final long standDownUntil;
    public final String logMessage;

    public StandDownDecision(Long standDownSince, long standDownUntil, String logMessage) {
        this.standDownSince = standDownSince;
        this.standDownUntil = standDownUntil;
        this.logMessage = logMessage;
    }
}
