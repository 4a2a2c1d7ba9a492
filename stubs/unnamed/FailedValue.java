// Stand-in for Jetpack DataStore's Final state (renamed internal): the state of a store that can no longer be read or written, with the failure that ended it.
package unnamed;

public final class FailedValue {
    public final Throwable finalException;

    public FailedValue(Throwable finalException) {
        this.finalException = finalException;
    }
}
