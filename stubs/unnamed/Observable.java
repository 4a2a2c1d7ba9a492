// Stand-in for Compose's DelegatableNode (renamed internal): marks a modifier node that can be reached through the node tree.
package unnamed;

public interface Observable {
}
