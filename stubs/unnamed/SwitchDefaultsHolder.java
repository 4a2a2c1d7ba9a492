// Stand-in for a Compose Material composition local (renamed internal): the content colour (ContentColor, null when none is provided) a text node falls back to; and (create) the Wear Compose Material3 switch-button default SwitchTrack hands to the button implementation, only passed on, so a plain value.
package unnamed;

public final class SwitchDefaultsHolder {
    private static final Object DEFAULT = new Object();

    private SwitchDefaultsHolder() {
    }

    public static final CompositionLocal local = new CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    /** The switch button's shared default value. */
    public static Object create() {
        return DEFAULT;
    }
}
