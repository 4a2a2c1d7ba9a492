// Stand-in for the unidentified library base of RectModifierNode (renamed internal; its library class is not stated): a node made with an int and with three hooks that each adjust a Rect (start, end and top edge), which do nothing here.
package unnamed;

import android.graphics.Rect;

public abstract class RectEdgeNode {
    /** The int the subclass hands up (RectModifierNode passes 6). */
    public final int flags;

    protected RectEdgeNode(int flags) {
        this.flags = flags;
    }

    public void adjustStart(Rect rect) {
    }

    public void adjustEnd(Rect rect) {
    }

    public void adjustTop(Rect rect) {
    }

    /** Fills rect with the node's bounds; which bounds the library means is not stated, so it is not available. */
    protected void fillBounds(Rect rect) {
        throw new UnsupportedOperationException("not available: the bounds RectModifierNode fills");
    }
}
