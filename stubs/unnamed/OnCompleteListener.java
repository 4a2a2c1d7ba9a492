// Stand-in for Play services' OnCompleteListener (renamed internal): told once a task has completed, with or without success.
package unnamed;

public interface OnCompleteListener {
    void onComplete(PendingResult task);
}
