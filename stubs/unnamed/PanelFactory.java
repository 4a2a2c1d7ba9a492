// Stand-in for Wear Compose's RotaryScrollableDefaults fling settings of a ScalingLazyColumn (renamed internal): one PanelSettings remembered at the call site for the list state.
package unnamed;

public final class PanelFactory {
    private PanelFactory() {
    }

    public static PanelSettings create(SensorViewModel state, Composer2 composer) {
        boolean invalid = composer.changed(state);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer2.EMPTY) {
            remembered = new PanelSettings();
            composer.updateRememberedValue(remembered);
        }
        return (PanelSettings) remembered;
    }
}
