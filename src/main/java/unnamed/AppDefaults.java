package unnamed;

public abstract class AppDefaults {
    public static final ValueConverter DEFAULT;

    static {
        // Shared converter, built once when the class is initialized.
        CompositionLocalDefault compositionLocalDefault = new CompositionLocalDefault(6);
        DEFAULT = new ValueConverter(1, compositionLocalDefault);
    }
}
