// Stand-in for kotlinx.coroutines' CoroutineScope as Compose code holds it (renamed internal): a scope over a coroutine context (empty when none is given).
package unnamed;

public class ScopeHolder extends CoroutineScope {
    public ScopeHolder() {
        super(EmptyCoroutineContext.INSTANCE);
    }

    public ScopeHolder(Transformer context) {
        super(context);
    }

    /** The scope that coroutines started for this holder run in. */
    public ProviderSource coroutineScope() {
        return this;
    }
}
