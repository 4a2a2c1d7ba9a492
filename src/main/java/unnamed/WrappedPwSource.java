package unnamed;

public final class WrappedPwSource extends NavEntry {
    /**
     * Adds nothing of its own; the base goes straight to NavEntry.
     */
    public WrappedPwSource(NavigationBase base) {
        super(base);
    }
}
