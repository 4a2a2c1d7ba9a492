// Stand-in for AndroidX Wear's ComplicationDrawable LayoutHelper (renamed internal): where a complication's icon, image, texts and titles go within its bounds; by default each part has no room, centred.
package unnamed;

import android.graphics.Rect;
import android.support.wearable.complications.ComplicationData;
import android.text.Layout;

public abstract class ComplicationLayoutHelper {
    public final int kind;
    /** The bounds that the complication is drawn in. */
    public Rect h = new Rect();
    /** The complication data being laid out. */
    public ComplicationData i;

    public ComplicationLayoutHelper(int kind) {
        this.kind = kind;
    }

    /** The whole bounds. */
    public final void B(Rect rect) {
        rect.set(h);
    }

    /** Icon bounds. */
    public abstract void C(Rect rect);

    /** Small image bounds. */
    public abstract void T(Rect rect);

    /** Long text alignment, bounds and gravity. */
    public Layout.Alignment E() {
        return Layout.Alignment.ALIGN_CENTER;
    }

    public void F(Rect rect) {
        rect.setEmpty();
    }

    public int G() {
        return 17;
    }

    /** Long title alignment, bounds and gravity. */
    public Layout.Alignment H() {
        return Layout.Alignment.ALIGN_CENTER;
    }

    public void I(Rect rect) {
        rect.setEmpty();
    }

    public int J() {
        return 17;
    }

    /** Short text alignment, bounds and gravity. */
    public Layout.Alignment N() {
        return Layout.Alignment.ALIGN_CENTER;
    }

    public void O(Rect rect) {
        rect.setEmpty();
    }

    public int P() {
        return 17;
    }

    /** Short title alignment, bounds and gravity. */
    public Layout.Alignment Q() {
        return Layout.Alignment.ALIGN_CENTER;
    }

    public void R(Rect rect) {
        rect.setEmpty();
    }

    public int S() {
        return 17;
    }

    public final boolean V() {
        return i != null && i.getIcon() != null;
    }

    public final boolean W() {
        return i != null && i.getShortTitle() != null;
    }

    public final boolean X() {
        return i != null && i.getSmallImage() != null;
    }
}
