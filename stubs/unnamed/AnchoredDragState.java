// Stand-in for Jetpack Compose's AnchoredDraggableState (renamed internal): the state of a swipe between anchors, its current value and its offset (NaN until anchors are set and it is dragged).
package unnamed;

public class AnchoredDragState implements SessionState {
    public Object currentValue;
    public final ComposeLambda2 positionalThreshold;
    public final KeyTransform velocityThreshold;
    public float offset = Float.NaN;

    public AnchoredDragState(SessionRoot initialValue, ComposeLambda2 positionalThreshold, KeyTransform velocityThreshold) {
        this.currentValue = initialValue;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
    }

    @Override
    public Float value() {
        return offset;
    }
}
