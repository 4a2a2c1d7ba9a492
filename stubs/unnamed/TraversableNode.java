// Stand-in for Jetpack Compose's TraversableNode (renamed internal): a modifier node that can be found among its ancestors and descendants by its traversal key.
package unnamed;

public interface TraversableNode {
    /** Nodes with an equal key and the same class are visited together. */
    Object traversalKey();
}
