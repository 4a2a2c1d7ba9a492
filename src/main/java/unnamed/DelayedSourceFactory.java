/*
 * SourceFactory decorator. Each createSource call asks the delegate for a node and wraps it in a
 * DelayedSource that carries this factory's fixed delay. Two factories are equal when their delays
 * match and their delegates are equal, and hashCode combines the same two fields.
 */
package unnamed;

public final class DelayedSourceFactory implements SourceFactory {
    public final SourceFactory delegate;
    public final long delay;

    public DelayedSourceFactory(AnimSpec transitionPayload, long delay) {
        this.delegate = transitionPayload;
        this.delay = delay;
    }

    @Override
    public final SourceNode createSource(SwitchSpec switchSpec) {
        SourceNode source = this.delegate.createSource(switchSpec);
        return new DelayedSource(source, this.delay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSourceFactory)) {
            return false;
        }
        DelayedSourceFactory delayedSourceFactory = (DelayedSourceFactory) obj;
        return delayedSourceFactory.delay == this.delay && ObjectsUtil.areEqual(delayedSourceFactory.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // delegate.hashCode() is called directly, so the delegate must be non-null.
        return Long.hashCode(this.delay) + (this.delegate.hashCode() * 31);
    }
}
