/*
 * Modifier node that adds itself to the static attachedNodes list on attach, then queues a
 * DispatchTask on its owner's task queue unless an equal task is already there. On detach it
 * removes itself from the static pendingNodes list. collectTraversalKeys builds the chain of
 * TraversalNode ancestors ending with this node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class TraversalNode extends BaseProvider implements TraversableNode, Tracker, ModifierNode {
    public static final ArrayList attachedNodes = new ArrayList();
    public static ArrayList pendingNodes = new ArrayList();
    public boolean laidOut;
    public boolean invalidated;

    public final ArrayList collectTraversalKeys() {
        // Recurses through each ancestor that findAncestor returns, so the list runs from the
        // farthest ancestor down to this node.
        TraversalNode parent = (TraversalNode) MiscUtils.findAncestor(this);
        Collection parentKeys = parent != null ? parent.collectTraversalKeys() : EmptyList.INSTANCE;
        return CollectionUtils.plus(parentKeys, this);
    }

    @Override
    public final Object traversalKey() {
        // Every instance returns the same constant key.
        return "HFCTraversalKey";
    }

    @Override
    public final void onAttached() {
        attachedNodes.add(this);
        DispatchTask task = new DispatchTask(14, this);
        NodeList queue = ((ComposeHostView) OwnerLookup.ownerOf(UiHelpers.nodeOf(this))).taskQueue;
        // Skips adding when an equal task is already queued, so repeated attaches do not stack
        // duplicates.
        if (queue.indexOf(task) >= 0) {
            return;
        }
        queue.add(task);
    }

    @Override
    public final void onDetached() {
        // pendingNodes is static, so this removal affects the list shared by all instances.
        pendingNodes.remove(this);
    }

}
