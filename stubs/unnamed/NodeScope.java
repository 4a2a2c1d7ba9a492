// Stand-in for Compose's traversal scope of a node visit (renamed internal); callers only hand it on.
package unnamed;

public interface NodeScope {
}
