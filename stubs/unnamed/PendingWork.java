// Stand-in for the pending update job of a Jetpack Compose node coordinator (renamed internal): something cancellable that callers only hold.
package unnamed;

public interface PendingWork {
}
