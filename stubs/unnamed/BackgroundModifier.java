// Stand-in for Compose's BackgroundElement (renamed internal): Modifier.background with colour, shape, the two colour offsets and padding.
package unnamed;

public final class BackgroundModifier implements StateEmitter {
    public final long color;
    public final Object shape;
    public final long startOffset;
    public final long endOffset;
    public final PaddingValues padding;

    public BackgroundModifier(long color, Object shape, long startOffset, long endOffset, PaddingValues padding) {
        this.color = color;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.padding = padding;
    }
}
