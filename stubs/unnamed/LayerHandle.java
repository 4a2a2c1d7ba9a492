// Stand-in for Jetpack Compose's GraphicsLayer (renamed internal): the layer that children are drawn into; it holds its draw block and its clip (the outline path, used when clipping is on and the path is ready).
package unnamed;

public class LayerHandle {
    /** The layer's content (DrawScope.() -> Unit); null until recorded. */
    public ComposeLambda2 drawBlock;
    /** Whether the layer clips to its outline. */
    public boolean clipEnabled;
    /** Whether the outline is a path that the clip uses. */
    public boolean shapeReady;
    /** The outline path; null when the outline is not a path. */
    public ClipPath clipShape;

    /** Runs the layer's draw block in the scope (a DrawScope). */
    public void drawContent(Object scope) {
        ComposeLambda2 block = drawBlock;
        if (block != null) {
            block.invoke(scope);
        }
    }
}
