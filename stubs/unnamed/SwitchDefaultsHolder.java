// Stand-in for a Compose Material composition local (renamed internal): the content colour (ContentColor, null when none is provided) a text node falls back to.
package unnamed;

public final class SwitchDefaultsHolder {
    private SwitchDefaultsHolder() {
    }

    public static final CompositionLocal local = new CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> null);
}
