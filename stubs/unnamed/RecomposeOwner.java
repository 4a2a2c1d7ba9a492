// Stand-in for Compose's RecomposeScopeOwner (renamed internal): what the recompose scopes in a slot table belong to.
package unnamed;

public interface RecomposeOwner {
    /** The scope's state was read and changed: schedule its recomposition. */
    void invalidate(ScopeRecorder scope, Object instance);
}
