// Stand-in for Jetpack Compose's DepthSortedSet (renamed internal): layout nodes waiting for work, kept in the order of their comparator (by depth in the tree).
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedNodeSet {
    private final TreeSet<LayoutNode> set;

    public DepthSortedNodeSet(Comparator<LayoutNode> comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public void add(LayoutNode node) {
        set.add(node);
    }

    /** Whether node was in the set. */
    public boolean remove(LayoutNode node) {
        return set.remove(node);
    }

    public boolean contains(LayoutNode node) {
        return set.contains(node);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
