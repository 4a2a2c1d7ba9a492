package unnamed;

public abstract class DefaultsHolder {
    /**
     * Set once, in the static initializer, to Dispatchers.DEFAULT.
     */
    public static final CoroutineDispatcher DEFAULT_VALUE;

    static {
        CoroutineDispatcher value = Dispatchers.DEFAULT;
        DEFAULT_VALUE = value;
        int sentinel = InitAnchor.SENTINEL;
    }
}
