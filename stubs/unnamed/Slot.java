// Stand-in for Jetpack Compose's SemanticsNodeWithAdjustedBounds (renamed internal): a semantics node of the accessibility tree with its bounds clipped to what is visible.
package unnamed;

import android.graphics.Rect;

public class Slot {
    public final SemanticNode item;
    public final Rect adjustedBounds;

    public Slot(SemanticNode item, Rect adjustedBounds) {
        this.item = item;
        this.adjustedBounds = adjustedBounds;
    }
}
