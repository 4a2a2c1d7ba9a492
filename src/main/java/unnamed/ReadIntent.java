package unnamed;

/**
 * How much this device wants to read a sensor that the other device may also read: PREFER reads it
 * even against a fresh claim of the other device, TAKE reads it unless the other device claims it,
 * YIELD hands it over and stands down, NEVER does not read it.
 */
public enum ReadIntent {
    PREFER,
    TAKE,
    YIELD,
    NEVER
}
