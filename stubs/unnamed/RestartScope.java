// Stand-in for Jetpack Compose's RecomposeScopeImpl (renamed internal): what endRestartGroup returns.
package unnamed;

public class RestartScope extends ScopeRecorder {
    public RestartScope(Composer2 owner) {
        this.owner = owner;
    }

    /** Sets the composable that re-runs this scope (a (composer, changed) lambda). */
    public void updateScope(Object block) {
        this.block = block;
    }
}
