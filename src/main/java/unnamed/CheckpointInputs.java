package unnamed;

/**
 * The inputs a managed Sibionics driver (GattManager) restores its algorithm from. A
 * CheckpointRestoreTask holds the ones it was scheduled with and compares them by reference with
 * the driver's current ones.
 */
public final class CheckpointInputs {
}
