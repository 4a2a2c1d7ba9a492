/*
 * Draws through a graphics layer whose owner and visibility come either from values cached on the
 * node's coordinator or from running the stored block against one shared scope. When nothing is
 * cached, applyTo sets that scope's density and size from the coordinator, runs the block inside a
 * prepared snapshot, and restores the snapshot observers afterwards. Only a visible result passes
 * its owner on to drawInfo. measure hands the constraints to the child unchanged and reports the
 * child's own width and height.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends BaseProvider implements DrawingNode, ModifierNode2 {

    public ComposeLambda2 block;

    @Override
    public final void applyTo(ResultCallback3 drawInfo) {
        NodeCoordinator sourceCoordinates = NodeLookup.requireCoordinator(this, 2);

        LayerOwner owner = null;
        boolean layerIsVisible = false;

        // When the coordinator already holds a layer, its cached owner and visibility are used and
        // the block is not run at all.
        if (sourceCoordinates.hasCachedLayer) {
            owner = sourceCoordinates.cachedOwner;
            layerIsVisible = sourceCoordinates.cachedVisible;
        }
        else {
            // Reuses one shared scope to evaluate the block
            LayerScope graphicsLayerScope = BoundsUtils.layerScope;

            // The first call creates the shared scope; later calls reset the existing one instead
            // of allocating a new scope for every draw.
            if (graphicsLayerScope == null) {
                BoundsUtils.layerScope = new LayerScope();
            } else {
                graphicsLayerScope.reset();
            }

            // The local variable is re-read here because on the first call it is still null after
            // the new scope was stored.
            graphicsLayerScope = BoundsUtils.layerScope;
            graphicsLayerScope.density = sourceCoordinates.layoutNode.density;
            graphicsLayerScope.size = Checks.toFloatSize(sourceCoordinates.size);

            StateSnapshot apply = ParcelWriter.INSTANCE.getCurrentSnapshot();

            ComposeLambda2 readObserverOfCurrent = null;
            if (apply != null) {
                readObserverOfCurrent = apply.readObserver();
            }

            // The observer in use before the call is kept so that the finally block can put it
            // back, even if the block throws.
            StateSnapshot modifiedReadObserver = ParcelWriter.INSTANCE.prepareSnapshot(apply);

            try {
                this.block.invoke(graphicsLayerScope);
            }
            finally {
                ParcelWriter.INSTANCE.setWriteObserver(apply, modifiedReadObserver, readObserverOfCurrent);
            }

            owner = graphicsLayerScope.owner;
            layerIsVisible = graphicsLayerScope.visible;
        }


        // A layer that is not visible leaves drawInfo untouched.
        if (layerIsVisible) {
            LayerSemantics.applyOwner(drawInfo, owner);
        }

    }

    @Override
    public final MeasureResult measure(
            MeasureScope $this$measure,
            Measurable measurable,
            long constraints) {

        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;

        CaseLambda placeBlock = new CaseLambda(4, placeable, this);

        // The layout uses the child's exact size and an empty map, so this modifier never changes
        // the measured bounds.
        return $this$measure.layout(width, height, EmptyMap.INSTANCE, placeBlock);
    }


    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlockGraphicsLayerModifier(block=");
        sb.append(this.block);
        sb.append(')');
        return sb.toString();
    }
}
