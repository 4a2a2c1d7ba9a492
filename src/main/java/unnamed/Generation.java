/*
 * Two-valued enum; OLD has ordinal 0 and NEW ordinal 1.
 */
package unnamed;

public enum Generation {
    OLD,
    NEW
}
