// Stand-in for kotlinx.coroutines' UndispatchedMarker (renamed internal): the context element, its own key, that marks a coroutine started undispatched (withContext into the same dispatcher) in a context with thread-bound elements.
package unnamed;

public final class UndispatchedMarker implements TransformerElement, TransformerKey {
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    private UndispatchedMarker() {
    }

    @Override
    public TransformerKey getKey() {
        return this;
    }
}
