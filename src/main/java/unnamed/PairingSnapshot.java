package unnamed;

/** What is saved of an Ottai sensor's pairing: its device materials, null when none are saved. */
public final class PairingSnapshot {
    public final SensorInfo2 materials;

    public PairingSnapshot(SensorInfo2 materials) {
        this.materials = materials;
    }
}
