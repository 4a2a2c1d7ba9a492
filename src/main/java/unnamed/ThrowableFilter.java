/*
 * Child job of the given parent whose handleFailure returns false for every Throwable.
 */
package unnamed;

public final class ThrowableFilter extends CancellableJob {
    public ThrowableFilter(CancellableJob parent) {
        super(parent);
    }

    @Override
    public final boolean handleFailure(Throwable error) {
        return false;
    }
}
