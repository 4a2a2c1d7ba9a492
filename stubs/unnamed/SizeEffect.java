// Stand-in for Jetpack Compose animation's ChangeSize (renamed internal): an expand/shrink effect and its spec.
package unnamed;

public class SizeEffect {
    public final Object alignment;
    public final ComposeLambda2 size;
    public final AnimSpec spec;
    public final boolean clip;

    public SizeEffect(Object alignment, ComposeLambda2 size, AnimSpec spec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.spec = spec;
        this.clip = clip;
    }
}
