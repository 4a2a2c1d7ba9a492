// Stand-in for Jetpack Compose's LocalIndication (renamed internal): the composition local giving clickables their indication factory; none by default here, nothing is drawn.
package unnamed;

public final class IndicationLocals {
    public static final CompositionLocal LOCAL_INDICATION = new CompositionLocal(null);

    private IndicationLocals() {
    }
}
