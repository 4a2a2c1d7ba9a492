package unnamed;

/**
 * The mode a managed Sibionics driver (GattManager) restores its algorithm in. A
 * CheckpointRestoreTask holds the one it was scheduled with and compares it by reference with the
 * driver's current one.
 */
public final class SensorMode {
}
