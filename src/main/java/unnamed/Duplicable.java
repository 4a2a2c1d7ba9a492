/*
 * Declares a copy operation that returns another Duplicable.
 */
package unnamed;

public interface Duplicable {
    public Duplicable copy();
}
