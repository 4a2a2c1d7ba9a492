package unnamed;

public abstract class DefaultStyle {
    /**
     * Built once when the class is initialized and shared afterwards.
     */
    public static final CompositionLocal DEFAULT;

    /** The scroll-into-view spec of every device but a TV (ValueMapper kind 9): the leading edge unless the item already fits. */
    public static final ScrollSpec INSTANCE = new ScrollSpec();

    static {
        ConverterFactory lambda = new ConverterFactory(2);
        DEFAULT = new CompositionLocal(0, lambda);
    }
}
