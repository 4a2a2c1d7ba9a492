// Stand-in for AndroidX Wear's ComplicationStyle (complication host not rebuilt): a drawable's active or ambient style; only the raw-named setter the code calls.
package androidx.wear.watchface.complications.rendering;

public class ComplicationStyle {
    /** An R8-renamed int setter; which style property it sets is not identifiable here. */
    public void b(int value) {
        throw new UnsupportedOperationException("not available: ComplicationStyle's renamed setter b(int)");
    }
}
