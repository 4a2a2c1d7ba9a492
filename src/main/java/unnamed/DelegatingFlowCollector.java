/*
 * Pairs two functions: convert passes a value through transform, and transformWith forwards a
 * scope and a value to source; nothing else is stored.
 */
package unnamed;

public final class DelegatingFlowCollector implements ValueConverter2 {

    public final Action source;
    public final ComposeLambda2 transform;

    public DelegatingFlowCollector(Action source, ComposeLambda2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object convert(Object value) {
        ComposeLambda2 localTransform = this.transform;
        return localTransform.invoke(value);
    }

    @Override
    public final Object transformWith(Transformer scope, Object value) {
        return this.source.invoke(scope, value);
    }

}
