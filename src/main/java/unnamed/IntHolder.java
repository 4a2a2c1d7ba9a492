package unnamed;

public abstract class IntHolder {
    /**
     * The held {@code int} value.
     */
    public int value;
}
