package unnamed;

public abstract class IntHolder {
    /**
     * The held {@code int} value.
     */
    public int value;

    public int getIndex() {
        return value;
    }

    public void setIndex(int index) {
        value = index;
    }
}
