// Stand-in for the failure side of Play services' TaskCompletionSource (renamed internal): a remote call that could not be made fails its task.
package unnamed;

public interface ErrorCallback {
    void onError(Exception error);
}
