// Stand-in for the provider that is active for the snapshot state (renamed internal); callers only hold it.
package unnamed;

public final class ProviderHandle {
    public final Object provider;

    public ProviderHandle(Object provider) {
        this.provider = provider;
    }
}
