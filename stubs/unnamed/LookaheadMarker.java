// Stand-in for Jetpack Compose's LookaheadCapablePlaceable (renamed internal): what a coordinator and its lookahead delegate share: whether it was placed in the current lookahead pass, the placement scope its children are placed with, and its last measure result.
package unnamed;

public class LookaheadMarker extends Placeable {
    /** Placed under the motion frame of reference in the current pass. */
    public boolean markedLookaheadInPass;
    /** The placement scope children are placed with (null: the owner's). */
    public PlacementScope drawScope;
    public MeasureResult measureResult;
    /** Set while the placement is only for reading alignment lines (shallow), when the layout pass is not told. */
    public boolean isShallowPlacing;
    /** The layer block the last placement was made with. */
    public Object placementBlock;

    public MeasureResult getPlacement() {
        return measureResult;
    }

    /** Records the layer block this placeable is placed with. */
    public void applyPlacement(Object placementBlock) {
        this.placementBlock = placementBlock;
    }
}
