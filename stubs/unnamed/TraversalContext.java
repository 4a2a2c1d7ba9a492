// Stand-in for a library's traversal visitor's context (renamed internal): what a tree walk carries from node to node; the walk itself is in the dispatcher that holds it.
package unnamed;

public class TraversalContext {
}
