// Stand-in for Compose's NodeChain (renamed internal): the modifier nodes of a layout node, from head to tail.
package unnamed;

public final class TreeNodeChain {
    public BaseProvider head;
    public BaseProvider tail;
}
