// Stand-in for Play services' OnConnectionFailedListener as the client's connection callback (renamed internal): told of the result of a connection attempt.
package unnamed;

public interface ConnectionCallback {
    void onSelectionChanged(ConnectionResult result);
}
