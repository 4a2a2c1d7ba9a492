package unnamed;

/**
 * The MQ (Glutec) cloud session state that a continue-wear bootstrap resumes: the sensor's type,
 * deviation, transmitter and sensitivity, the algorithm version, packages and multiplier, the
 * snapshot id and start time, and the restored packet state (packet index, revised current, k and
 * b). Every field may be null. Bits of defaults mark the arguments left at their default (null),
 * bit 0 for type through bit 12 for bValue.
 */
public final class MqSessionState {
    public final Integer type;
    public final Integer deviation;
    public final Integer transmitter;
    public final Float sensitivity;
    public final Integer algorithmVersion;
    public final Integer packages;
    public final Float multiplier;
    public final String snapshotId;
    public final Long startTime;
    public final Integer packetIndex;
    public final Float reviseCurrent;
    public final Float kValue;
    public final Float bValue;

    public MqSessionState(Integer type, Integer deviation, Integer transmitter, Float sensitivity, Integer algorithmVersion, Integer packages, Float multiplier, String snapshotId, Long startTime, Integer packetIndex, Float reviseCurrent, Float kValue, Float bValue, int defaults) {
        this.type = (defaults & 1) != 0 ? null : type;
        this.deviation = (defaults & 2) != 0 ? null : deviation;
        this.transmitter = (defaults & 4) != 0 ? null : transmitter;
        this.sensitivity = (defaults & 8) != 0 ? null : sensitivity;
        this.algorithmVersion = (defaults & 16) != 0 ? null : algorithmVersion;
        this.packages = (defaults & 32) != 0 ? null : packages;
        this.multiplier = (defaults & 64) != 0 ? null : multiplier;
        this.snapshotId = (defaults & 128) != 0 ? null : snapshotId;
        this.startTime = (defaults & 256) != 0 ? null : startTime;
        this.packetIndex = (defaults & 512) != 0 ? null : packetIndex;
        this.reviseCurrent = (defaults & 1024) != 0 ? null : reviseCurrent;
        this.kValue = (defaults & 2048) != 0 ? null : kValue;
        this.bValue = (defaults & 4096) != 0 ? null : bValue;
    }

    @Override
    public String toString() {
        return "MqSessionState(type=" + type + ", deviation=" + deviation + ", transmitter=" + transmitter + ", sensitivity=" + sensitivity
            + ", algorithmVersion=" + algorithmVersion + ", packages=" + packages + ", multiplier=" + multiplier + ", snapshotId=" + snapshotId
            + ", startTime=" + startTime + ", packetIndex=" + packetIndex + ", reviseCurrent=" + reviseCurrent + ", kValue=" + kValue + ", bValue=" + bValue + ")";
    }
}
