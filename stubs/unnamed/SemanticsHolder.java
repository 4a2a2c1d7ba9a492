// Stand-in for Compose's SemanticsModifierNode (renamed internal): a modifier node that carries semantics.
package unnamed;

public interface SemanticsHolder {
}
