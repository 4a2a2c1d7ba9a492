// Stand-in for a Compose modifier element (renamed internal; its callers show only that it holds two flags): a modifier element that holds an enabled flag and whether it is the default modifier.
package unnamed;

public final class FlagModifier implements StateEmitter {
    public final boolean enabled;
    /** True for the default modifier, false when added with a caller's flag. */
    public final boolean isDefault;

    public FlagModifier(boolean enabled, boolean isDefault) {
        this.enabled = enabled;
        this.isDefault = isDefault;
    }
}
