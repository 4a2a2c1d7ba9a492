// Stand-in for Jetpack Compose's vector render helpers (renamed internal, RenderVectorGroup): put a vector image's root group into a render group.
package unnamed;

public final class VectorGroups {
    private VectorGroups() {
    }

    /** Adds the image's root group to the render group's children. */
    public static void k(GroupComponent group, Object root) {
        group.children.add(root);
    }
}
