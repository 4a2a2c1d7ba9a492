package unnamed;

/** Vibration pattern of an alert, from gentle to insistent. */
public enum HapticProfile {
    SOFT,
    STEADY,
    STRONG,
    ESCALATING
}
