package unnamed;

public abstract class EventFlows {
    public static final ValueConverter DEFAULT_CONVERTER = new ValueConverter(0, new ConverterFactory(7));

    /**
     * A null resolver yields the no-op modifier instead of a source node.
     */
    public static final Chainable toFlow(SourceHandle current, Resolver flowResolver) {
        if (flowResolver == null) {
            return NoOpModifier.INSTANCE;
        }
        return new SourceNodeElement(current, flowResolver);
    }
}
