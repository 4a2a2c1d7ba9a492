// Stand-in for Compose's RecomposeScopeOwner (renamed internal): what the recompose scopes in a slot table belong to.
package unnamed;

public interface RecomposeOwner {
}
