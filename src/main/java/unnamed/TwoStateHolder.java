package unnamed;

public final class TwoStateHolder {

    public final Node initial;

    public Node current;

    /**
     * Both fields start as the same node. initial never changes, while current may be reassigned.
     */
    public TwoStateHolder(Node initial) {
        this.initial = initial;
        this.current = initial;
    }
}
