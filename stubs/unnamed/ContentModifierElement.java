// Stand-in for a Compose modifier element (renamed internal; its callers show only that it holds a content block): a modifier element that holds its content block.
package unnamed;

public final class ContentModifierElement implements StateEmitter {
    public final ComposeLambda2 block;

    public ContentModifierElement(ComposeLambda2 block) {
        this.block = block;
    }
}
