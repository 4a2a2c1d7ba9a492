// Stand-in for a Compose modifier element (renamed internal; its callers show only that it holds a block): a modifier element that holds its block.
package unnamed;

public final class LambdaModifierElement implements StateEmitter {
    public final ComposeLambda2 block;

    public LambdaModifierElement(ComposeLambda2 block) {
        this.block = block;
    }
}
