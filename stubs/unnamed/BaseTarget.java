// Stand-in for a library base class (renamed internal) that keeps the source it delegates to.
package unnamed;

public abstract class BaseTarget {
    public final DelegateSource underlying;

    public BaseTarget(DelegateSource underlying) {
        this.underlying = underlying;
    }
}
