package unnamed;

public interface ProviderSource {
    /**
     * Single accessor for the coroutine context this scope exposes.
     */
    public abstract Transformer getProvider();
}
