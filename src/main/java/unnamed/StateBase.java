/*
 * Plain mutable record of two int values and two boolean flags, which start at zero and false.
 */
package unnamed;

public final class StateBase {
    public int firstValue;

    public int secondValue;

    public boolean firstFlag;

    public boolean secondFlag;
}
