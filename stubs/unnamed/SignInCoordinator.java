// Stand-in for Play services' SignInCoordinator (renamed internal; sign-in not rebuilt): an API client's sign-in, and the listener told its outcome.
package unnamed;

public final class SignInCoordinator {
    /** Told the outcome of the sign-in (a failed ConnectionResult when it could not complete). */
    public interface Listener {
        void onResult(ConnectionResult result);
    }

    public final Listener listener;

    public SignInCoordinator(Listener listener) {
        this.listener = listener;
    }
}
