/*
 * Extends ValueSource with a single getValue method that returns an Object.
 */
package unnamed;

public interface LazyValue extends ValueSource {
    Object getValue();
}
