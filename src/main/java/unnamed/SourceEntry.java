package unnamed;

/**
 * One data-sharing source of the settings list: its key, the string resource of its title, the
 * provider that reads whether it is on, and the switch that turns it on or off.
 */
public final class SourceEntry {
    public final String key;
    public final int titleRes;
    public final ValueSupplier enabled;
    public final ComposeLambda2 onToggle;

    public SourceEntry(String key, int titleRes, ValueSupplier enabled, ComposeLambda2 onToggle) {
        this.key = key;
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    /** Whether the source is on, as its provider reads it. */
    public boolean isEnabled() {
        return (Boolean) enabled.invoke();
    }
}
