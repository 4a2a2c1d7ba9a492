/*
 * Observable subtype that declares no members of its own.
 */
package unnamed;

public interface Tracker extends Observable {
}
