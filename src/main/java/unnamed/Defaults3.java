/*
 * Holds the shared default style, StyleDefaults.DEFAULT, as a constant.
 */
package unnamed;

public abstract class Defaults3 {
    public static final StyleDefaults DEFAULT_STYLE = StyleDefaults.DEFAULT;
}
