// Stand-in for Jetpack Compose's RecomposeScope (RecomposeScopeImpl, renamed internal): the scope of a restart group, holding the block that re-runs its composable.
package unnamed;

public class ScopeRecorder {
    /** The composable to re-run for this scope: a (composer, changed) lambda. */
    public Object block;
    /** The composition that owns this scope. */
    public RecomposeOwner owner;
    public boolean released;

    /** The scope's group left the composition. */
    public void release() {
        released = true;
        block = null;
    }

    public void dispose() {
        release();
    }
}
