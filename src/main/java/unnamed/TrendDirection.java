package unnamed;

/**
 * Only two directions exist. The ordinals are FALLING 0 and RISING 1.
 */
public enum TrendDirection {
    FALLING,
    RISING;

    TrendDirection() {
    }
}
