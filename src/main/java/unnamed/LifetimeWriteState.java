package unnamed;

/**
 * Where writing an Ottai sensor's lifetime stands (OttaiGattCallback.lifetimeWriteState): none
 * under way, or done; only then may a new write start.
 */
public enum LifetimeWriteState {
    NONE,
    DONE
}
