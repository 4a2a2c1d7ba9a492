// Stand-in for Compose's State as collectAsState returns it (renamed internal): the latest value of a flow.
package unnamed;

public interface FlowState {
    Object getValue();
}
