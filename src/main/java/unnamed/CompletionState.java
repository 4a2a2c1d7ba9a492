/*
 * Four named completion states, with no fields or behavior of their own.
 */
package unnamed;

public enum CompletionState {
    COMPLETE_EMPTY,
    REQUEST_RAW,
    REQUEST_BRIEF,
    COMPLETE_ALREADY_CAUGHT_UP
}
