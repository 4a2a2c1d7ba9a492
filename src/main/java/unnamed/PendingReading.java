package unnamed;

/**
 * A reading of the Ottai driver that waits to be handled (OttaiGattCallback.pendingReading); the
 * first commit declares the field and nothing reads or fills it.
 */
public final class PendingReading {
}
