// Stand-in for Compose's DrawWithContentElement (renamed internal): a modifier element that holds the draw block it runs.
package unnamed;

public final class ComposeFunctionAdapter implements StateEmitter {
    public final ComposeLambda2 block;

    public ComposeFunctionAdapter(ComposeLambda2 block) {
        this.block = block;
    }
}
