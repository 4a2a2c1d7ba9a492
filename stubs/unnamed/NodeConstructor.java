// Stand-in for Compose's node factory of a layout (renamed internal, LayoutNode.Constructor); callers only hand it on.
package unnamed;

public interface NodeConstructor {
}
