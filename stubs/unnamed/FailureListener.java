// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (renamed internal): told when a connection to a service fails.
package unnamed;

public interface FailureListener {
    void onConnectionFailed(ConnectionResult result);
}
