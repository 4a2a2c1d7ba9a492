// Stand-in for a renamed library base class that wraps an optional WrapperConfig (only its constructors are used).
package unnamed;

public abstract class WrapperBase {
    /** The wrapped configuration; null when built without one. */
    public final WrapperConfig config;

    public WrapperBase(WrapperConfig config) {
        this.config = config;
    }

    public WrapperBase() {
        this(null);
    }
}
