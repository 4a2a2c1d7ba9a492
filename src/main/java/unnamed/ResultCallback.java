/*
 * Observer callbacks that report a ResultEvent as a failure or a success, each returning a
 * boolean.
 */
package unnamed;

public interface ResultCallback
extends Observable {
    boolean onFailure(ResultEvent event);
    boolean onSuccess(ResultEvent event);
}
