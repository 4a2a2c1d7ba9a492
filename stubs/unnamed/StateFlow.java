// Stand-in for kotlinx.coroutines' ReadonlyStateFlow (internal, renamed): the read-only view of a mutable state flow.
package unnamed;

public final class StateFlow implements ReadOnlyStateFlow {
    /** The state flow read through this view. */
    public final ReadOnlyStateFlow source;

    public StateFlow(ReadOnlyStateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }
}
