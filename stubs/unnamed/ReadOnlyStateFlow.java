// Stand-in for kotlinx.coroutines' StateFlow interface (renamed): a flow that always has a current value.
package unnamed;

public interface ReadOnlyStateFlow {
    Object getValue();
}
