package unnamed;

public interface ProviderSource {
    /**
     * Single accessor for the ValueSource this object exposes.
     */
    public abstract ValueSource getProvider();
}
