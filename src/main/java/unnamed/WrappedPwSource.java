package unnamed;

public final class WrappedPwSource extends NavigationPwSource {
    /**
     * Adds nothing of its own; the base goes straight to NavigationPwSource.
     */
    public WrappedPwSource(NavigationBase base) {
        super(base);
    }
}
