/*
 * Holds one AlertKey; getClass() on it rejects null with a NullPointerException at construction.
 */
package unnamed;

public final class StateHolder2 {
    public final AlertKey state;

    public StateHolder2(AlertKey alertKey) {
        alertKey.getClass();
        this.state = alertKey;
    }
}
