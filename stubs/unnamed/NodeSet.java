// Stand-in for androidx.collection's ArraySet (renamed internal): a set of nodes (here in insertion order).
package unnamed;

public class NodeSet extends java.util.LinkedHashSet<Object> {
    public NodeSet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
