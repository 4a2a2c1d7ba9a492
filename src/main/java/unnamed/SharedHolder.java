/*
 * Holds a single DurationHolder built with 12, created once at class load.
 */
package unnamed;

public final class SharedHolder {

    public static final DurationHolder defaultTable = new DurationHolder(12);
}
