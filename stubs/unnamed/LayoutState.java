// Stand-in for Jetpack Compose's LayoutNodeLayoutDelegate (renamed internal): a node's layout state, its measure/layout pass and, under a lookahead scope, its lookahead pass.
package unnamed;

public class LayoutState {
    public MeasureState state = MeasureState.Idle;
    public final LayoutPass mainPass;
    /** Present only while the node is inside a lookahead scope. */
    public LookaheadPass lookaheadPass;

    public LayoutState() {
        this.mainPass = new LayoutPass(this);
    }
}
