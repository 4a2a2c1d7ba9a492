// Stand-in for Jetpack Compose's Saver(save, restore) as LazySaveableStateHolder.saver makes it (renamed internal, kind 21 of a merged two-lambda class): a FunctionSaver of the two lambdas.
package unnamed;

public final class TaggedPair extends FunctionSaver {
    public final int kind;

    public TaggedPair(int kind, Action save, ComposeLambda2 restore) {
        super(save, restore);
        this.kind = kind;
    }
}
