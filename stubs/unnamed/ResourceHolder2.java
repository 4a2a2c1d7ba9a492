// Stand-in for Jetpack Compose's WrappedComposition (renamed internal): the composition a host view owns; its content runs with the locals the host gives (context, configuration, layout direction, density, haptics).
package unnamed;

public class ResourceHolder2 {
    public final ComposeHostView owner;
    /** The locals the host provides to the content. */
    public final LocalMap locals;

    public ResourceHolder2(ComposeHostView owner) {
        this.owner = owner;
        this.locals = CompositionLocals.hostLocals(owner);
    }

    /** Runs content under the locals of the given host (ProvideAndroidCompositionLocals). */
    public void render(ComposeHostView owner, Object content, Composer2 composer, int changed) {
        CompositionLocals.provide(owner, CompositionLocals.hostLocals(owner), content, composer, changed);
    }
}
