// Stand-in for a library's hit test predicate (renamed internal): whether a node handles a hit that a hit test result holds.
package unnamed;

public interface NodePredicate {
    boolean handlesHit(HitTestResult result, LayoutNode node);
}
