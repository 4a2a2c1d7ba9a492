// Stand-in for Jetpack Compose's BringIntoViewModifierNode (renamed internal; node kind 0x80000): an ancestor node that brings the bounds a child provides into view.
package unnamed;

public interface InteractionNode {
    /** bringIntoView(child, boundsProvider): answers COROUTINE_SUSPENDED while the bounds are being brought into view. */
    Object dispatch(NodeOwner child, ColorList boundsProvider, NodeScope continuation);
}
