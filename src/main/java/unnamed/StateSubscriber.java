/*
 * Holds the TriFunction given at construction in its state field and adds no methods beyond what
 * it inherits.
 */
package unnamed;

public final class StateSubscriber extends InspectorValueInfo implements StateEmitter {
    public final TriFunction state;

    public StateSubscriber(TriFunction state) {
        this.state = state;
    }
}
