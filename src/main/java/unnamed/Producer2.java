/*
 * Declares a callback that takes a FutureCompleter and returns an object.
 */
package unnamed;

public interface Producer2 {
    Object apply(FutureCompleter completer);
}
