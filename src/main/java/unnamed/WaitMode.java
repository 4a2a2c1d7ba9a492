/*
 * Three choices for a wait: ignore it, wait, or assume completion.
 */
package unnamed;

public enum WaitMode {
    IGNORE,
    WAIT,
    ASSUME_COMPLETE,
}
