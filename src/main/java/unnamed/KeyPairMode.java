package unnamed;

/**
 * Key pair selection mode.
 */
public enum KeyPairMode {

    /**
     * Declaration order fixes ordinal(): USE_SAVED_KEY is 0 and FRESH_PAIR is 1.
     */
    USE_SAVED_KEY,

    FRESH_PAIR
}
