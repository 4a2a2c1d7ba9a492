// Stand-in for Jetpack Compose's value-change event of a node (renamed internal): the state it belongs to and the raw new value, converted before it is handed on.
package unnamed;

public class NodeEvent {
    public final State state;
    public final Object rawValue;

    public NodeEvent(State state, Object rawValue) {
        this.state = state;
        this.rawValue = rawValue;
    }
}
