// Stand-in for Jetpack Compose's DelegatableNode (renamed internal): marks a Modifier.Node that takes part in node traversals.
package unnamed;

public interface ModifierNode {
}
