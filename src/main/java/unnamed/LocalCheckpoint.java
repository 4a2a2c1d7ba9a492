package unnamed;

/**
 * A checkpoint of the Sibionics algorithm kept in the local journal: the algorithm state that a
 * CheckpointRestoreTask puts back into its GattManager when it is valid for the index restored at.
 */
public final class LocalCheckpoint {
    public final GlucoseEstimator algorithm;

    public LocalCheckpoint(GlucoseEstimator algorithm) {
        this.algorithm = algorithm;
    }
}
