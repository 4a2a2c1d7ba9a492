// Stand-in for kotlinx.coroutines' ContextScope (renamed internal): a CoroutineScope made from a coroutine context.
package unnamed;

/** A scope that holds the coroutine context it launches in. */
public class CoroutineScope implements ProviderSource, ComposeScope {
    public final Transformer context;

    public CoroutineScope(Transformer context) {
        this.context = context;
    }

    @Override
    public Transformer getProvider() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
