// Stand-in for Jetpack Compose's CompositionContextHolder (renamed internal): the remembered holder of a composition reference (rememberCompositionContext); leaving the composition disposes nothing here.
package unnamed;

public final class ReferenceHolder implements ScopeObserver {
    public final Object reference;

    public ReferenceHolder(Object reference) {
        this.reference = reference;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void onLeave() {
    }

    @Override
    public void onDiscard() {
    }
}
