/*
 * Enum with two constants, Width and Height, and no extra state.
 */
package unnamed;

public enum Dimension {
    Width,
    Height
}
