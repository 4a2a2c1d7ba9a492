// Stand-in for Jetpack Compose's MeasurePassDelegate (renamed internal): one node's measure and layout pass, its pending flags and alignment lines; no real measuring here.
package unnamed;

public class LayoutPass {
    public final LayoutState owner;
    public final PassState alignment = new PassState();
    public final MeasureScopeImpl scope = new MeasureScopeImpl();
    public boolean measurePending;
    public boolean layoutPending;
    /** Set when the node's parent data changed, so the parent measures again. */
    public boolean invalidated;
    public boolean placed;
    /** Where the parent used this node's measurement (NotUsed until it does). */
    public UsageState usage = UsageState.NotUsed;
    /** Children laid out by the last layoutChildren (each a Runnable placing one child). */
    public final java.util.ArrayList<Runnable> childPlacements = new java.util.ArrayList<>();

    public LayoutPass(LayoutState owner) {
        this.owner = owner;
    }

    public MeasureScopeImpl innerScope() {
        return scope;
    }

    /** Lays the children out again: runs each child's placement, then the layout is no longer pending. */
    public void layoutChildren() {
        MeasureState before = owner.state;
        owner.state = MeasureState.LayingOut;
        try {
            for (Runnable r : new java.util.ArrayList<>(childPlacements)) r.run();
            alignment.dirty = false;
            layoutPending = false;
        } finally {
            owner.state = before;
        }
    }

    /** Asks for the children to be laid out again (the values they read changed). */
    public void invalidate() {
        layoutPending = true;
    }

    public void onPlaced() {
        placed = true;
    }
}
