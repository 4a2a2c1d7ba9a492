// Stand-in for the visitor of Jetpack Compose's per-node scope entries (renamed internal): called with each entry and its key.
package unnamed;

public interface NodeVisitor {
    void visit(ScopeEntry entry, ScopeKey key);
}
