// Stand-in for Jetpack Compose animation's createDeferredAnimation DisposableEffect block (renamed internal lambda, kind 13): when the effect leaves the composition, the deferred animation's data is taken off it.
package unnamed;

public final class DisposeLambda implements ComposeLambda2 {
    public final int kind;
    public final Object source;
    public final Object target;

    public DisposeLambda(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /** Runs in the effect's scope; the result's dispose() is the onDispose block. */
    @Override
    public Object invoke(Object effectScope) {
        OwnerInfo deferred = (OwnerInfo) target;
        return (Disposer) () -> deferred.data.setValue(null);
    }
}
