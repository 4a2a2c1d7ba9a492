/*
 * Holds one shared CompositionLocal constant, built once in the static initializer from a default
 * value.
 */
package unnamed;

public abstract class AppDefaults {
    public static final CompositionLocal DEFAULT;

    static {
        CompositionLocalDefault compositionLocalDefault = new CompositionLocalDefault(6);
        DEFAULT = new CompositionLocal(1, compositionLocalDefault);
    }
}
