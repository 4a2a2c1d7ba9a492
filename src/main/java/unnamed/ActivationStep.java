package unnamed;

/**
 * The Ottai activation writes in their order: the clock (RTC), the maximum active time, the
 * destruction time, the start command; then done (advanceActivation goes by this order).
 */
public enum ActivationStep {
    NONE,
    RTC,
    MAX_ACTIVE,
    DESTRUCTION,
    COMMAND,
    DONE
}
