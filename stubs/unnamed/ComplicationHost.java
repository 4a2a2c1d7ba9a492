// Stand-in for AndroidX Wear's complication-rendering ComplicationRenderer (renamed internal): draws one complication and tells its listener when it needs redrawing.
package unnamed;

public class ComplicationHost {
    /** Told when the complication needs redrawing; set by the drawable that owns this renderer. */
    public Invalidator invalidator;

    public void requestRedraw() {
        Invalidator listener = invalidator;
        if (listener != null) {
            listener.invalidate();
        }
    }
}
