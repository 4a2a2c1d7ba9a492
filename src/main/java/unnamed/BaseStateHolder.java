/*
 * Declares an abstract DataStore subtype with no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends DataStore {
}
