package unnamed;

public abstract class DefaultStyle {
    /**
     * Built once when the class is initialized and shared afterwards.
     */
    public static final ValueConverter DEFAULT;

    static {
        ConverterLambda lambda = new ConverterLambda(2);
        DEFAULT = new ValueConverter(0, lambda);
    }
}
