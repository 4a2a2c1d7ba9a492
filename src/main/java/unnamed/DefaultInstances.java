package unnamed;

/**
 * Holds a shared default CompositionLocal, built once at class load.
 */
public abstract class DefaultInstances {
    public static final CompositionLocal DEFAULT_CONVERTER = new CompositionLocal(1, new ConverterFactory(29));
}
