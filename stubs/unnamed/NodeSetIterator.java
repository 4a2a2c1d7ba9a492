// Stand-in for androidx.collection's ArraySet element iterator (renamed internal): walks the elements of a NodeSet.
package unnamed;

import java.util.Iterator;

public class NodeSetIterator implements Iterator<Object> {
    private final Iterator<Object> elements;

    public NodeSetIterator(NodeSet set) {
        this.elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
