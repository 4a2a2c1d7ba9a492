// Stand-in for Jetpack Compose's BlockGraphicsLayerElement (renamed internal): the modifier element Modifier.graphicsLayer(block) adds; it holds the block that sets the layer's properties.
package unnamed;

public final class BlockGraphicsLayerElement implements StateEmitter {
    public final ComposeLambda2 block;

    public BlockGraphicsLayerElement(ComposeLambda2 block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockGraphicsLayerElement && ((BlockGraphicsLayerElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return block == null ? 0 : block.hashCode();
    }
}
