// Stand-in for Play services' GmsClient connection-failure adapter (renamed internal): the client's failure handler, passing a failed connection on to the listener the app gave.
package unnamed;

public final class ConnectionFailedAdapter {
    public final FailureListener listener;

    public ConnectionFailedAdapter(FailureListener listener) {
        this.listener = listener;
    }
}
