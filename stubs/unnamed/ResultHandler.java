// Stand-in for Play services' result holder of a Wearable call (renamed internal): the API and the task the service's answer completes.
package unnamed;

public final class ResultHandler {
    public final ResultOwner owner;
    public final ErrorCallback callback;

    public ResultHandler(ResultOwner owner, ErrorCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /** The service answered with a failure: the task fails with it. */
    public void fail(Exception error) {
        callback.onError(error);
    }
}
