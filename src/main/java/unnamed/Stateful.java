/*
 * Something that reports whether it is enabled and exposes a state snapshot.
 */
package unnamed;

public interface Stateful {
    boolean isEnabled();
    StateSnapshot getState();
}
