// Stand-in for Jetpack Compose's ScrollObservationScope (renamed internal): the node whose scrolling is watched for accessibility, its horizontal and vertical scroll values and the last readings of each.
package unnamed;

public class TouchState {
    public final int nodeId;
    /** The horizontal and vertical scroll values (each a semantics scroll value), null where the node does not scroll that way. */
    public final ScrollValue horizontal;
    public final ScrollValue vertical;
    public Float lastHorizontal;
    public Float lastVertical;

    public TouchState(int nodeId, ScrollValue horizontal, ScrollValue vertical, Float lastHorizontal, Float lastVertical) {
        this.nodeId = nodeId;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.lastHorizontal = lastHorizontal;
        this.lastVertical = lastVertical;
    }
}
