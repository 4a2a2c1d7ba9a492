// Stand-in for a Wear Compose Material3 switch-button default (renamed internal): the value SwitchTrack hands to the button implementation with its colours and shape; only passed on, so a plain value.
package unnamed;

public final class SwitchDefaultsHolder {
    private static final SwitchDefaultsHolder INSTANCE = new SwitchDefaultsHolder();

    private SwitchDefaultsHolder() {
    }

    /** The shared default value. */
    public static SwitchDefaultsHolder create() {
        return INSTANCE;
    }
}
