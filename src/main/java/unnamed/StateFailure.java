/*
 * IllegalStateException whose getMessage returns the stored message, not the superclass's unset
 * one.
 */
package unnamed;

public final class StateFailure extends IllegalStateException {
    public final String message;

    public StateFailure(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
