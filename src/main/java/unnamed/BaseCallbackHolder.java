/*
 * Abstract base that joins ObserverContract and DisposableContract and adds no members of its own.
 */
package unnamed;

public abstract class BaseCallbackHolder implements ObserverContract, DisposableContract {}
