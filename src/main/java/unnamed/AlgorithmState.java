package unnamed;

/**
 * The local algorithm's state after its last sample, kept per sensor (ManagedPrefs) in its
 * serialized form so a later rebuild goes on from it.
 */
public final class AlgorithmState {
    public final String serialized;

    public AlgorithmState(String serialized) {
        this.serialized = serialized;
    }

    public String serialize() {
        return serialized;
    }
}
