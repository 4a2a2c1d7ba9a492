/*
 * Lets one class stand for three rect adjusters. The kind picks which of adjustStart (0),
 * adjustEnd (1) or adjustTop (2) is replaced, while every other hook, and all hooks for any other
 * kind, defer to the parent class.
 */
package unnamed;

import android.graphics.Rect;

public final class RectModifierNode extends RectEdgeNode {
    public final int kind;

    public RectModifierNode(int kind_) {
        super(6);
        this.kind = kind_;
    }

    @Override // unnamed.FontMemoryCache
    public void adjustStart(Rect rect) {
        switch (this.kind) {
            case 0:
                // The rect is filled with the bounds and then mapped in place, since it is passed
                // as both source and destination.
                fillBounds(rect);
                NodeUtils.mapRect(rect, rect);
                return;
            default:
                super.adjustStart(rect);
                return;
        }
    }

    @Override // unnamed.FontMemoryCache
    public void adjustEnd(Rect rect) {
        switch (this.kind) {
            case 1:
                fillBounds(rect);
                NodeUtils.mapRect(rect, rect);
                return;
            default:
                super.adjustEnd(rect);
                return;
        }
    }

    @Override // unnamed.FontMemoryCache
    public void adjustTop(Rect rect) {
        switch (this.kind) {
            case 2:
                fillBounds(rect);
                NodeUtils.mapRect(rect, rect);
                return;
            default:
                super.adjustTop(rect);
                return;
        }
    }
}
