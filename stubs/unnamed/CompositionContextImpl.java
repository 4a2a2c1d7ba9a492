// Stand-in for Jetpack Compose's ComposerImpl.CompositionContextImpl (renamed internal): the composition reference a composer builds for a subcomposition (rememberCompositionContext): the composer it belongs to, the key hash of its group and the composition locals in scope there.
package unnamed;

public final class CompositionContextImpl {
    public final Composer2 composer;
    public final long compoundKeyHash;
    /** The composition locals (a LocalMap) in scope where the context sits; updated at every recomposition. */
    public final MutableState2 compositionLocalScope = new MutableStateImpl(LocalMap.EMPTY);

    public CompositionContextImpl(Composer2 composer, long compoundKeyHash) {
        this.composer = composer;
        this.compoundKeyHash = compoundKeyHash;
    }
}
