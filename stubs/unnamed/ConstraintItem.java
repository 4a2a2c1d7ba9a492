// Stand-in for ConstraintLayout's ConstraintWidget (renamed internal): a widget of the layout solver with its anchors, how each axis is sized, its bounds and visibility.
package unnamed;

public class ConstraintItem {
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this);
    public final ConstraintAnchor topAnchor = new ConstraintAnchor(this);
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this);
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this);
    public final ConstraintAnchor baselineAnchor = new ConstraintAnchor(this);
    public final ConstraintAnchor centerAnchor = new ConstraintAnchor(this);
    /** The same anchors under the library's short names: H left, I top, J right, K bottom, L baseline, O center. */
    public final ConstraintAnchor H = leftAnchor;
    public final ConstraintAnchor I = topAnchor;
    public final ConstraintAnchor J = rightAnchor;
    public final ConstraintAnchor K = bottomAnchor;
    public final ConstraintAnchor L = baselineAnchor;
    public final ConstraintAnchor O = centerAnchor;
    /** The anchors by index: begin of axis n at 2n, its end at 2n + 1, then baseline and center. */
    public final ConstraintAnchor[] P = {leftAnchor, rightAnchor, topAnchor, bottomAnchor, baselineAnchor, centerAnchor};
    /**
     * How each axis (horizontal, vertical) is sized: 1 fixed, 2 wrap content, 3 match constraint,
     * 4 match parent.
     */
    public final int[] dimensionBehaviors = {1, 1};
    /** dimensionBehaviors under the library's short name. */
    public final int[] o0 = dimensionBehaviors;
    /** Per axis, how a match-constraint size is resolved: 0 spread, 1 wrap, 2 percent, 3 ratio. */
    public final int[] t = new int[2];
    /** Per axis, the chain weight; negative when none was given. */
    public final float[] j0 = {-1.0f, -1.0f};
    /** Per axis, the next match-constraint widget and the next widget of the chain this widget is in. */
    public final ConstraintItem[] k0 = new ConstraintItem[2];
    public final ConstraintItem[] l0 = new ConstraintItem[2];
    /** Per axis, whether a barrier holds this widget. */
    public final boolean[] R = new boolean[2];
    /** The match-constraint default of width (r) and height (s), and the match-constraint width bounds (u min, v max). */
    public int r;
    public int s;
    public int u;
    public int v;
    /** Chain style when this widget heads a chain (0 spread, 1 spread inside, 2 packed): h0 horizontal, i0 vertical. */
    public int h0;
    public int i0;
    /** Bias of the widget between its two targets: c0 horizontal, d0 vertical. */
    public float c0 = 0.5f;
    public float d0 = 0.5f;
    /** The id of the widget group the widget is in for each axis (m0 horizontal, n0 vertical), -1 when none. */
    public int m0 = -1;
    public int n0 = -1;
    /** The solving pass that resolved each axis directly (2), or -1 when none has. */
    public int horizontalRun = -1;
    public int verticalRun = -1;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    /** The baseline's distance from the top (read as baselineDistance), and whether the widget has one (E). */
    public int Z;
    public boolean E;
    /** The ratio of width to height for a match-constraint axis; 0 when none. */
    public float V;
    /** A View visibility: 0 visible, 4 invisible, 8 gone. */
    public int visibility;

    /** The width; a gone widget takes none. */
    public int width() {
        return visibility == 8 ? 0 : width;
    }

    /** The height; a gone widget takes none. */
    public int height() {
        return visibility == 8 ? 0 : height;
    }

    public int getBaselineDistance() {
        return Z;
    }

    /** The minimum width (read and set as {@code a0}) and height ({@code b0}). */
    public int getA0() {
        return minWidth;
    }

    public void setA0(int value) {
        minWidth = value;
    }

    public int getB0() {
        return minHeight;
    }

    public void setB0(int value) {
        minHeight = value;
    }

    /** The width (o) and height (i) as read for measuring; a gone widget takes none. */
    public int o() {
        return width();
    }

    public int i() {
        return height();
    }

    /** Sets the width (K) or height (H), never below the minimum. */
    public void K(int value) {
        width = Math.max(value, minWidth);
    }

    public void H(int value) {
        height = Math.max(value, minHeight);
    }

    /** The visibility (read as {@code f0}). */
    public int getF0() {
        return visibility;
    }

    /** The size along an axis: the width for 0, else the height. */
    public int h(int orientation) {
        return orientation == 0 ? width() : height();
    }
}
