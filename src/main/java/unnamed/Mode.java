package unnamed;

/** How Calculator worked out a glucose value. */
public enum Mode {
    /** The ported native filter (Calculator.buildResult). */
    NATIVE_PORT,
    /** From the sensor code's slope and intercept (Calculator.linearResult). */
    LINEAR,
    /** The gain model with temperature correction (Calculator.modelResult). */
    MODEL,
    /** A reading of the native library (Calculator.nativeResult). */
    NATIVE
}
