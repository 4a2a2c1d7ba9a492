package unnamed;

import android.graphics.Rect;
import android.support.wearable.complications.ComplicationData;
import android.text.Layout;

/**
 * Complication layout in two variants. Variant 0 and variant 1 each override a different set of
 * bounds, alignment and size methods, and any method not overridden for the current variant falls
 * through to the superclass. Bounds methods start from B(rect) and then either pass the same Rect
 * as both source and destination to ComplicationLayoutUtils helpers, or empty it so that element
 * is hidden. Their decisions depend on the ComplicationData held in i (long title, icon, small
 * image), on V, W and X, and on isCompact. The alignment methods test a copy of h held in
 * scratchRect.
 */
public final class ComplicationLayout extends ComplicationLayoutHelper {
    /**
     * Reused by E and N, so testing h allocates nothing and h itself is never passed on.
     */
    public final Rect scratchRect;
    /**
     * Values 0 and 1 select overrides. Other values follow the default branches: like variant 1 in
     * C and T, and like the superclass elsewhere.
     */
    public final int variant;

    public ComplicationLayout(int i) {
        super(6);
        this.variant = i;
        this.scratchRect = new Rect();
    }

    @Override
    public final void C(Rect rect) {
        // Variant 0 fills rect only when V holds, X does not, and the bounds are not compact.
        // Other variants need V and not X, then apply v, z, v when H fails and x otherwise.
        switch (this.variant) {
            case 0:
                B(rect);
                if (V() && !X() && !isCompact(rect)) {
                    ComplicationLayoutUtils.x(rect, rect);
                    break;
                } else {
                    rect.setEmpty();
                    break;
                }
            default:
                if (V() && !X()) {
                    B(rect);
                    if (!ComplicationLayoutUtils.H(rect)) {
                        ComplicationLayoutUtils.v(rect, rect);
                        ComplicationLayoutUtils.z(rect, rect);
                        ComplicationLayoutUtils.v(rect, rect);
                        break;
                    } else {
                        ComplicationLayoutUtils.x(rect, rect);
                        break;
                    }
                } else {
                    rect.setEmpty();
                    break;
                }
        }
    }

    @Override
    public Layout.Alignment E() {
        switch (this.variant) {
            case 0:
                Rect rect = this.scratchRect;
                rect.set((Rect) this.h);
                // Centered when compact (no icon and no small image, or H fails on the copy of h);
                // otherwise normal.
                return isCompact(rect) ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
            default:
                return super.E();
        }
    }

    @Override
    public void F(Rect rect) {
        switch (this.variant) {
            case 0:
                // In variant 0, compact bounds with a long title get z, and compact bounds without
                // one keep B's result. Non-compact bounds get y, then z only when a long title
                // exists.
                B(rect);
                if (isCompact(rect)) {
                    if (((ComplicationData) this.i).getLongTitle() != null) {
                        ComplicationLayoutUtils.z(rect, rect);
                        break;
                    }
                } else if (((ComplicationData) this.i).getLongTitle() != null) {
                    ComplicationLayoutUtils.y(rect, rect);
                    ComplicationLayoutUtils.z(rect, rect);
                    break;
                } else {
                    ComplicationLayoutUtils.y(rect, rect);
                    break;
                }
                // Reached only by the compact case without a long title, leaving rect exactly as B
                // set it.
                break;
            default:
                super.F(rect);
                break;
        }
    }

    @Override
    public int G() {
        switch (this.variant) {
            case 0:
                return ((ComplicationData) this.i).getLongTitle() != null ? 80 : 16;
            default:
                return super.G();
        }
    }

    @Override
    public Layout.Alignment H() {
        switch (this.variant) {
            case 0:
                // Reuses E so that both alignments stay identical in variant 0.
                return E();
            default:
                return super.H();
        }
    }

    @Override
    public void I(Rect rect) {
        switch (this.variant) {
            case 0:
                B(rect);
                // Without a long title the bounds are empty. With one, non-compact bounds apply y
                // before u, and compact bounds apply u alone.
                if (((ComplicationData) this.i).getLongTitle() != null) {
                    if (!isCompact(rect)) {
                        ComplicationLayoutUtils.y(rect, rect);
                        ComplicationLayoutUtils.u(rect, rect);
                        break;
                    } else {
                        ComplicationLayoutUtils.u(rect, rect);
                        break;
                    }
                } else {
                    rect.setEmpty();
                    break;
                }
            default:
                super.I(rect);
                break;
        }
    }

    @Override
    public int J() {
        switch (this.variant) {
            case 0:
                return 48;
            default:
                return super.J();
        }
    }

    @Override
    public Layout.Alignment N() {
        switch (this.variant) {
            case 1:
                Rect rect = this.scratchRect;
                rect.set((Rect) this.h);
                // Normal only when H holds on the copy of h and V is true; otherwise centered.
                return ComplicationLayoutUtils.H(rect) && V() ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER;
            default:
                return super.N();
        }
    }

    @Override
    public final void T(Rect rect) {
        switch (this.variant) {
            case 0:
                B(rect);
                // Variant 0 fills rect only when X holds and the bounds are not compact. C
                // requires X to be false, so in variant 0 T and C never both produce bounds.
                if (X() && !isCompact(rect)) {
                    ComplicationLayoutUtils.x(rect, rect);
                    break;
                } else {
                    rect.setEmpty();
                    break;
                }
            default:
                // Other variants are empty unless X holds. This is the reverse of C's default
                // branch, which requires X to be false.
                if (!X()) {
                    rect.setEmpty();
                    break;
                } else {
                    B(rect);
                    if (!ComplicationLayoutUtils.H(rect)) {
                        ComplicationLayoutUtils.v(rect, rect);
                        ComplicationLayoutUtils.z(rect, rect);
                        ComplicationLayoutUtils.v(rect, rect);
                        break;
                    } else {
                        ComplicationLayoutUtils.x(rect, rect);
                        break;
                    }
                }
        }
    }

    @Override
    public void O(Rect rect) {
        switch (this.variant) {
            case 1:
                B(rect);
                // In variant 1 with V, H decides between v then u, or y alone. Without V, z is
                // applied only when W holds; otherwise B's bounds stay.
                if (V()) {
                    if (!ComplicationLayoutUtils.H(rect)) {
                        ComplicationLayoutUtils.v(rect, rect);
                        ComplicationLayoutUtils.u(rect, rect);
                        break;
                    } else {
                        ComplicationLayoutUtils.y(rect, rect);
                        break;
                    }
                } else {
                    if (W()) {
                        ComplicationLayoutUtils.z(rect, rect);
                    }
                    break;
                }
            default:
                super.O(rect);
                break;
        }
    }

    @Override
    public int P() {
        switch (this.variant) {
            case 1:
                // Returns 80 exactly when R produces non-empty bounds (W true, V false); otherwise
                // 16.
                return (W() && !V()) ? 80 : 16;
            default:
                return super.P();
        }
    }

    @Override
    public Layout.Alignment Q() {
        switch (this.variant) {
            case 1:
                // Mirrors N so both alignments agree in variant 1.
                return N();
            default:
                return super.Q();
        }
    }

    @Override
    public void R(Rect rect) {
        switch (this.variant) {
            case 1:
                // Empty when V holds or W does not, which is the same condition under which P
                // returns 16.
                if (V() || !W()) {
                    rect.setEmpty();
                    break;
                } else {
                    B(rect);
                    ComplicationLayoutUtils.u(rect, rect);
                    break;
                }
            default:
                super.R(rect);
                break;
        }
    }

    @Override
    public int S() {
        switch (this.variant) {
            case 1:
                return 48;
            default:
                return super.S();
        }
    }

    /**
     * True when the data has neither icon nor small image, or when H fails on rect. Data with an
     * image and bounds passing H is not compact.
     */
    public boolean isCompact(Rect rect) {
        ComplicationData complicationData = (ComplicationData) this.i;
        return (complicationData.getIcon() == null && complicationData.getSmallImage() == null) || !ComplicationLayoutUtils.H(rect);
    }
}
