/*
 * Wraps a resolver in a SourceNodeElement for the given scope; a null resolver yields the no-op
 * modifier.
 */
package unnamed;

public abstract class EventFlows {
    public static final CompositionLocal DEFAULT_CONVERTER = new CompositionLocal(0, new ConverterFactory(7));

    public static final Chainable toFlow(FlowScope current, Resolver flowResolver) {
        if (flowResolver == null) {
            return NoOpModifier.INSTANCE;
        }
        return new SourceNodeElement(current, flowResolver);
    }
}
