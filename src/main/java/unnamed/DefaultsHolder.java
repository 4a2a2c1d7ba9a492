package unnamed;

public abstract class DefaultsHolder {
    /**
     * Set once, in the static initializer, to ValueProvider.DEFAULT.
     */
    public static final ValueProvider DEFAULT_VALUE;

    static {
        ValueProvider value = ValueProvider.DEFAULT;
        DEFAULT_VALUE = value;
        int sentinel = InitAnchor.SENTINEL;
    }
}
