package unnamed;

public abstract class SharedDispatchers {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final ValueConverter DEFAULT_DISPATCHER = new ValueConverter(1, new ConverterFactory(12));
}
