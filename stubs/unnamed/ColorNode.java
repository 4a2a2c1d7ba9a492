// Stand-in for a Compose text modifier node (renamed internal): the node whose current style (held in styleHolder) gives the colour that its colour producer reads first.
package unnamed;

public final class ColorNode {
    /** The node's current text style; its colour 16 (unspecified) falls back to the locals. */
    public final ObjectValueHolder styleHolder = new ObjectValueHolder();

    public ColorNode(Object style) {
        styleHolder.value = style;
    }
}
