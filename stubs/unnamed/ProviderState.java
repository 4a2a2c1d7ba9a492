// Stand-in for the state a lazily made provider holds (renamed internal); callers only read it.
package unnamed;

public final class ProviderState {
    public final Object value;

    public ProviderState(Object value) {
        this.value = value;
    }
}
