package unnamed;

/** A driver with scheduled work: AlgorithmRebuildTask kind 0 hands it back its token when the time came. */
public interface TimedGattCallback {
    void handleScheduled(long token, String source);
}
