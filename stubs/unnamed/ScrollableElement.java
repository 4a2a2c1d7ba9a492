// Stand-in for Jetpack Compose foundation's scrollable modifier element (renamed internal, ScrollableElement): the scroll state, axis and helpers of a scrolling container, kept in the modifier chain; the stand-in runs no gestures.
package unnamed;

public final class ScrollableElement implements StateEmitter {
    public final ValueSource2 state;
    public final Orientation orientation;
    public final boolean enabled;
    public final FlingBehavior flingBehavior;
    public final FlowScope interactionSource;
    public final ScrollSpec bringIntoViewSpec;
    public final TimedSource overscrollEffect;

    public ScrollableElement(ValueSource2 state, Orientation orientation, boolean enabled, FlingBehavior flingBehavior,
                             FlowScope interactionSource, ScrollSpec bringIntoViewSpec, TimedSource overscrollEffect) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.overscrollEffect = overscrollEffect;
    }

    @Override
    public String toString() {
        return "scrollable(" + orientation + (enabled ? "" : ", disabled") + ")";
    }
}
