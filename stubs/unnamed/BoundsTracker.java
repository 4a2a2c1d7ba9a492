// Stand-in for Jetpack Compose's TailModifierNode (renamed internal): the last node of a layout node's modifier chain, held by the inner coordinator.
package unnamed;

public class BoundsTracker extends BaseProvider {
    public int flags;
}
