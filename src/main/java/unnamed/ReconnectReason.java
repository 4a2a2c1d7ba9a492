package unnamed;

/** Why an iCan sensor's link is dropped and made again. */
public enum ReconnectReason {
    NO_DATA_TIMEOUT
}
