// Stand-in for two renamed lookups of an owner (renamed internal): AndroidX Lifecycle ViewModel Compose's default creation extras (of the ViewModelStoreOwner in scope, its defaults when it has them, else empty) and Compose's requireOwner (the owner a layout node is attached to).
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static ScopeOwner current(Composer2 composer) {
        Object owner = composer.consume(ViewModelStoreOwnerLocal.local);
        if (owner instanceof DefaultExtrasOwner) {
            return ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras();
        }
        return EmptyExtras.INSTANCE;
    }

    /** The owner the node is attached to; a detached node has none. */
    public static Object ownerOf(LayoutNode node) {
        Object owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
