// Stand-in for Jetpack Compose's VectorComponent (renamed internal): a vector painter's root with its name, colour filter and viewport size.
package unnamed;

public final class VectorComponent {
    public final GroupComponent root;
    /** The image's name. */
    public String c = "";
    /** The colour filter (ColorFilter or null). */
    public final MutableState2 g = new MutableStateImpl(null);
    /** The viewport size (Size). */
    public final MutableState2 i = new MutableStateImpl(new Size(0L));

    public VectorComponent(GroupComponent root) {
        this.root = root;
    }
}
