/*
 * Mutable holder for two double values, with public fields and no behaviour.
 */
package unnamed;

public final class DoublePair {
    public double first;
    public double second;
}
