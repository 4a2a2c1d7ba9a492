// Stand-in for Jetpack Compose's SemanticsModifierNode (renamed internal): a modifier node that adds semantics properties, and may clear or merge those of its descendants.
package unnamed;

public interface ModifierNode2 {
    boolean clearsDescendants();

    boolean mergesDescendants();

    /** Adds this node's semantics properties to receiver. */
    void applyTo(ResultCallback3 receiver);
}
