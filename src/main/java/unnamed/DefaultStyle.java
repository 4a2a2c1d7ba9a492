package unnamed;

public abstract class DefaultStyle {
    /**
     * Built once when the class is initialized and shared afterwards.
     */
    public static final CompositionLocal DEFAULT;

    static {
        ConverterFactory lambda = new ConverterFactory(2);
        DEFAULT = new CompositionLocal(0, lambda);
    }
}
