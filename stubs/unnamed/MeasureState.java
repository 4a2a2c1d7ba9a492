// Stand-in for Jetpack Compose's LayoutNode.LayoutState (renamed internal): what a node's layout is doing now.
package unnamed;

public enum MeasureState {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
