// Stand-in for AndroidX Wear's ComplicationStyle (complication host not rebuilt): a drawable's active or ambient style; only the raw-named setter the code calls, which keeps its value.
package androidx.wear.watchface.complications.rendering;

public class ComplicationStyle {
    /** The value last given to b(int). */
    public int value;

    /** An R8-renamed int setter; which style property it sets is not identifiable here, so the value is only kept. */
    public void b(int value) {
        this.value = value;
    }
}
