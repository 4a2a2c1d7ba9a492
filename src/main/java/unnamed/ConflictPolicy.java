/*
 * Four named conflict policy constants; callers decide which one applies.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
