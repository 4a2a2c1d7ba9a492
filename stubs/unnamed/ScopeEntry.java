// Stand-in for an entry of Jetpack Compose's per-node scope map (renamed internal): the node that owns it, and whether it went unvisited since the last pass.
package unnamed;

public class ScopeEntry {
    public final ScopeMapOwner owner;
    /** Cleared each time the entry is visited. */
    public boolean stale = true;

    public ScopeEntry(ScopeMapOwner owner) {
        this.owner = owner;
    }
}
