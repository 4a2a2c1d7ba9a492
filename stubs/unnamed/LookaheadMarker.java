// Stand-in for Jetpack Compose's LookaheadCapablePlaceable (renamed internal): what a coordinator and its lookahead delegate share: whether it was placed in the current lookahead pass, the placement scope its children are placed with, and its last measure result.
package unnamed;

public class LookaheadMarker extends Placeable {
    /** Placed under the motion frame of reference in the current pass. */
    public boolean markedLookaheadInPass;
    /** The placement scope children are placed with (null: the owner's). */
    public PlacementScope drawScope;
    public MeasureResult measureResult;
    /** The placeable this one wraps (the next coordinator inwards), or null. */
    public LookaheadMarker child;
    /** Set while the placement is only for reading alignment lines (shallow), when the layout pass is not told. */
    public boolean isShallowPlacing;
    /** Set while this placeable re-places its children to find an alignment line. */
    public boolean isPlacingForAlignment;
    /** The layer block the last placement was made with. */
    public Object placementBlock;

    public MeasureResult getPlacement() {
        return measureResult;
    }

    /** Records the layer block this placeable is placed with. */
    public void applyPlacement(Object placementBlock) {
        this.placementBlock = placementBlock;
    }

    /**
     * The position of line in this placeable (Integer.MIN_VALUE: none): the one its measure result
     * reports, otherwise the child's plus the child's offset (y for a horizontal line, x otherwise).
     */
    public int get(AlignmentRef line) {
        if (measureResult == null) {
            return Integer.MIN_VALUE;
        }
        if (measureResult.getAlignmentLines().containsKey(line)) {
            Object position = measureResult.getAlignmentLines().get(line);
            return position == null ? Integer.MIN_VALUE : ((Number) position).intValue();
        }
        if (child == null) {
            return Integer.MIN_VALUE;
        }
        int inChild = child.get(line);
        if (inChild == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return inChild + (line.horizontal ? (int) child.position : (int) (child.position >> 32));
    }

    /** Places the children again with the last measure result. */
    public void replace() {
        if (measureResult != null) {
            measureResult.place();
        }
    }
}
