/*
 * Runs one of three placement steps for its LookaheadPass owner when invoked, chosen by mode. Mode
 * 0 places the owner's children and tracks which of them were placed in this pass. Mode 1 applies
 * the owner's placement block to its outer marker. Every other mode places the outer marker at the
 * owner's placement offset in a chosen PlacementScope. Each mode returns KotlinUnit.INSTANCE,
 * except mode 0 when the outer wrapper has no marker.
 */
package unnamed;

public final class LookaheadPassTask implements ColorList {
    public final int mode;
    public final LookaheadPass owner;

    public LookaheadPassTask(final LookaheadPass owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        java.util.ArrayList marked = null;
        PlacementScope drawScope = null;
        LookaheadPass owner = this.owner;
        switch (this.mode) {
            case 0: {
                final LayoutState lookahead = owner.owner;
                // Resets the pending count before any child is touched.
                lookahead.pendingCount = 0;

                final LayoutNode layoutNode = lookahead.layoutNode;
                final NodeList children = layoutNode.getChildren();
                final Object[] array = children.content;
                final int size = children.size;
                // Saves each child's last place order and sets the current one to
                // Integer.MAX_VALUE. A child still at MAX_VALUE after placement is treated below
                // as not placed in this pass. Children whose usage was InLayoutBlock fall back to
                // NotUsed.
                for (int i = 0; i < size; ++i) {
                    final LookaheadPass child = ((LayoutNode) array[i]).layoutState.lookaheadPass;
                    child.prevPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    if (child.usage == UsageState.InLayoutBlock) {
                        child.usage = UsageState.NotUsed;
                    }
                }
                final NodeList children2 = layoutNode.getChildren();
                final Object[] array2 = children2.content;
                final int size2 = children2.size;
                for (int i = 0; i < size2; ++i) {
                    final LookaheadPass child = ((LayoutNode) array2[i]).layoutState.lookaheadPass;
                    // getClass() here only throws a NullPointerException if a child's tracker is
                    // null; it does nothing else.
                    child.alignmentTracker.getClass();
                }
                final LookaheadMarker scope = owner.getOuterWrapper().getMod();
                if (scope != null) {
                    // Before placing, collects the children whose marker already has
                    // markedLookaheadInPass set. It then gives every child marker the parent
                    // scope's flag for the duration of placement.
                    final ArrayBackedList zSorted = (ArrayBackedList) layoutNode.getZSortedChildrenForLookahead();
                    final int count = zSorted.backing.size;
                    for (int i = 0; i < count; ++i) {
                        final LayoutNode child = (LayoutNode) zSorted.get(i);
                        final LookaheadMarker marker = child.nodes.outerCoordinator.getMod();
                        if (marker != null) {
                            if (marker.markedLookaheadInPass) {
                                if (marked == null) {
                                    marked = new java.util.ArrayList();
                                }
                                marked.add(child);
                            }
                            marker.markedLookaheadInPass = scope.markedLookaheadInPass;
                        }
                    }
                    // Runs the actual placement while the children carry the parent's flag.
                    scope.getPlacement().place();
                    final ArrayBackedList zSorted2 = (ArrayBackedList) layoutNode.getZSortedChildrenForLookahead();
                    final int count2 = zSorted2.backing.size;
                    // Restores the flags from the collected list. A child gets true only if it was
                    // collected before placement; a child not collected, including one first seen
                    // here, gets false. For example, a child flagged true before placement is true
                    // again even if the parent's flag was false.
                    for (int i = 0; i < count2; ++i) {
                        final LayoutNode child = (LayoutNode) zSorted2.get(i);
                        boolean wasMarked = true;
                        if (marked == null || marked.indexOf(child) < 0) {
                            wasMarked = false;
                        }
                        final LookaheadMarker marker = child.nodes.outerCoordinator.getMod();
                        if (marker != null) {
                            marker.markedLookaheadInPass = wasMarked;
                        }
                    }
                    final NodeList children3 = layoutNode.getChildren();
                    final Object[] array3 = children3.content;
                    final int size3 = children3.size;
                    // A child whose order changed and is now MAX_VALUE had an order before but was
                    // not placed this pass. For example, prev 3 and now MAX_VALUE calls
                    // markPlaced(true), while prev MAX_VALUE and now MAX_VALUE is skipped.
                    for (int i = 0; i < size3; ++i) {
                        final LookaheadPass child = ((LayoutNode) array3[i]).layoutState.lookaheadPass;
                        final int prevPlaceOrder = child.prevPlaceOrder;
                        final int placeOrder = child.placeOrder;
                        if (prevPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markPlaced(true);
                        }
                    }
                    final NodeList children4 = layoutNode.getChildren();
                    final Object[] array4 = children4.content;
                    final int size4 = children4.size;
                    for (int i = 0; i < size4; ++i) {
                        final LookaheadPass child = ((LayoutNode) array4[i]).layoutState.lookaheadPass;
                        final PassState tracker = child.alignmentTracker;
                        tracker.getClass();
                    }
                    return unit;
                }
                // With no marker on the outer wrapper, nothing is placed, a warning is logged and
                // null is returned. The order and usage resets above have already taken effect.
                Logger2.warn("Expected lookahead delegate");
                return null;
            }
            case 1: {
                final LookaheadMarker node = owner.owner.getOuterCoordinator().getMod();
                node.applyPlacement(owner.placementBlock);
                return unit;
            }
            default: {
                final LayoutState lookahead = owner.owner;
                // A node is detached when it fails CoroutineLauncher.isAttachedNode and is not
                // flagged isAttached. Such a node takes its draw scope from the marker of the
                // coordinator wrapping its outer one; otherwise the scope comes from wrappedBy
                // directly.
                if (!CoroutineLauncher.isAttachedNode(lookahead.layoutNode) && !lookahead.isAttached) {
                    final NodeCoordinator parent = lookahead.getOuterCoordinator().wrappedBy;
                    if (parent != null) {
                        final LookaheadMarker marker = parent.getMod();
                        if (marker != null) {
                            drawScope = marker.drawScope;
                        }
                    }
                } else {
                    final LookaheadMarker marker = lookahead.getOuterCoordinator().wrappedBy;
                    if (marker != null) {
                        drawScope = marker.drawScope;
                    }
                }
                // Falls back to the placement scope of the ComposeHostView that owns the layout
                // node when no draw scope was found.
                final PlacementScope target = drawScope == null
                        ? ((ComposeHostView) OwnerLookup.ownerOf(lookahead.layoutNode)).getPlacementScope()
                        : drawScope;
                final LookaheadMarker node = lookahead.getOuterCoordinator().getMod();
                node.getClass();
                PlacementScope.place(target, node, owner.placementOffset);
                return unit;
            }
        }
    }

}
