package unnamed;

/**
 * Holds a Function3 as its state and adds no behaviour of its own.
 */
public final class StateSubscriber extends ComplicationParser implements StateEmitter {
    public final Function3 state;

    public StateSubscriber(Function3 state) {
        this.state = state;
    }
}
