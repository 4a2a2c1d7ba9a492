package unnamed;

/** The characteristic read the Ottai driver waits for, if any. */
public enum PendingRead {
    NONE,
    READ_DEVICE_TIME
}
