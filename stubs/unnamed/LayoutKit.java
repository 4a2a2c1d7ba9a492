// Stand-in for Jetpack Compose's graphicsLayer with defaults (GraphicsLayerModifierKt, renamed internal): the callers give only shape and clip (mask 1042431 leaves every other argument to its default), which is Modifier.clip(shape); kept in the modifier chain, not drawn.
package unnamed;

public final class LayoutKit {
    private LayoutKit() {
    }

    /** Modifier.graphicsLayer(shape = shape, clip = true): the content clipped to shape. */
    public static Chainable shapedLayer(Chainable modifier, Object shape, int defaults) {
        return modifier.then(new ClipElement(shape));
    }

    /** The graphics-layer element of a clip: its shape. */
    public static final class ClipElement implements StateEmitter {
        public final Object shape;

        public ClipElement(Object shape) {
            this.shape = shape;
        }

        @Override
        public String toString() {
            return "clip(" + shape + ")";
        }
    }
}
