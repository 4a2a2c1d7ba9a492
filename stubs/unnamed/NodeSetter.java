// Stand-in for Jetpack Compose's node setter lambdas (ComposeUiNode.Set*, renamed internal): invoke(node, value) sets one property of a node.
package unnamed;

public interface NodeSetter extends Action {
}
