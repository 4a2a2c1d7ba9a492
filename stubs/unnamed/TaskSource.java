// Stand-in for Play services' TaskCompletionSource (renamed internal): completes the task it hands out.
package unnamed;

public final class TaskSource implements ErrorCallback {
    public final PendingResult task = new PendingResult();

    public void setException(Exception e) {
        task.setException(e);
    }

    @Override
    public void onError(Exception error) {
        setException(error);
    }
}
