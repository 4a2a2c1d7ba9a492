// Stand-in for ConstraintLayout's ConstraintWidget (renamed internal): a widget of the layout solver with its anchors, how each axis is sized, its bounds and visibility.
package unnamed;

public class ConstraintItem {
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor();
    public final ConstraintAnchor topAnchor = new ConstraintAnchor();
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor();
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor();
    public final ConstraintAnchor baselineAnchor = new ConstraintAnchor();
    /**
     * How each axis (horizontal, vertical) is sized: 1 fixed, 2 wrap content, 3 match constraint,
     * 4 match parent.
     */
    public final int[] dimensionBehaviors = {1, 1};
    /** The solving pass that resolved each axis directly (2), or -1 when none has. */
    public int horizontalRun = -1;
    public int verticalRun = -1;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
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
}
