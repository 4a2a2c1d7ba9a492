package unnamed;

/**
 * An MQ sensor's settings as the vendor's bootstrap gives them, each null when it gave none.
 * The first seven describe the sensor; the last six are its calibration state, which copy drops
 * when the app keeps its own (SensorTask stores each field that is not null).
 */
public final class BootstrapConfig {
    public final Integer protocolType;
    public final Integer deviation;
    public final Integer transmitter10;
    public final Float sensitivity;
    public final Integer algorithmVersion;
    public final Integer packages;
    public final Float multiplier;
    public final String snapshotId;
    public final Long sensorStartAt;
    public final Float kValue;
    public final Float bValue;
    public final Float lastProcessed;
    public final Integer lastPacket;

    public BootstrapConfig(Integer protocolType, Integer deviation, Integer transmitter10, Float sensitivity,
            Integer algorithmVersion, Integer packages, Float multiplier, String snapshotId, Long sensorStartAt,
            Float kValue, Float bValue, Float lastProcessed, Integer lastPacket) {
        this.protocolType = protocolType;
        this.deviation = deviation;
        this.transmitter10 = transmitter10;
        this.sensitivity = sensitivity;
        this.algorithmVersion = algorithmVersion;
        this.packages = packages;
        this.multiplier = multiplier;
        this.snapshotId = snapshotId;
        this.sensorStartAt = sensorStartAt;
        this.kValue = kValue;
        this.bValue = bValue;
        this.lastProcessed = lastProcessed;
        this.lastPacket = lastPacket;
    }

    /**
     * A copy in which field i (in the constructor's order) keeps its value where bit i of keep is
     * set and takes value elsewhere: copy(config, null, 127) keeps the seven sensor fields and
     * drops the calibration state.
     */
    public static BootstrapConfig copy(BootstrapConfig config, Object value, int keep) {
        return new BootstrapConfig(
                (keep & 1) != 0 ? config.protocolType : (Integer) value,
                (keep & 2) != 0 ? config.deviation : (Integer) value,
                (keep & 4) != 0 ? config.transmitter10 : (Integer) value,
                (keep & 8) != 0 ? config.sensitivity : (Float) value,
                (keep & 16) != 0 ? config.algorithmVersion : (Integer) value,
                (keep & 32) != 0 ? config.packages : (Integer) value,
                (keep & 64) != 0 ? config.multiplier : (Float) value,
                (keep & 128) != 0 ? config.snapshotId : (String) value,
                (keep & 256) != 0 ? config.sensorStartAt : (Long) value,
                (keep & 512) != 0 ? config.kValue : (Float) value,
                (keep & 1024) != 0 ? config.bValue : (Float) value,
                (keep & 2048) != 0 ? config.lastProcessed : (Float) value,
                (keep & 4096) != 0 ? config.lastPacket : (Integer) value);
    }
}
