/*
 * Holds a flags constant of zero; loading the class calls Checks.of(8.0f, 8.0f, 5) and discards
 * its result.
 */
package unnamed;

public abstract class ChartDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Checks.of(8.0f, 8.0f, 5);
    }
}
