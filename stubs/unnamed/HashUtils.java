// Stand-in for the Kotlin compiler's generated hashCode helpers (renamed internal): one step of a 31-based hash.
package unnamed;

public abstract class HashUtils {
    /** One step of a generated hashCode: (value's hash + accumulated) * multiplier. */
    public static int hashIntMix(int value, int accumulated, int multiplier) {
        return (Integer.hashCode(value) + accumulated) * multiplier;
    }

    /** One step of a generated hashCode for a boolean field: (accumulated + the boolean's hash) * multiplier. */
    public static int mixBoolean(int accumulated, boolean value, int multiplier) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }
}
