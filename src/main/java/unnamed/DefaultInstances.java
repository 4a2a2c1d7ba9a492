package unnamed;

/**
 * Holds a shared default ValueConverter, built once at class load.
 */
public abstract class DefaultInstances {
    public static final ValueConverter DEFAULT_CONVERTER = new ValueConverter(1, new ConverterFactory(29));
}
