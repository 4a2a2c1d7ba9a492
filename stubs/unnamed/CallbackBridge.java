// Stand-in for Play services' internal ConnectionCallbacks / OnConnectionFailedListener pair (renamed internal): what an API client builder hands its client to report connection, suspension and failure to.
package unnamed;

public interface CallbackBridge extends ConnectionCallbacks, FailureListener {
}
