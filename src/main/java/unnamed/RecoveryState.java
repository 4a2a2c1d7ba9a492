package unnamed;

/** Whether the AiDex driver is recovering from an invalid setup: not at all, or waiting for its disconnect to come back. */
public enum RecoveryState {
    NONE,
    DISCONNECTING
}
