// Stand-in for renamed Jetpack Compose top-level values (RectangleShape, DepthSortedSet's DepthComparator): the shared shape and node order the callers read.
package unnamed;

import java.util.Comparator;

public final class ReadingFilter {
    /** RectangleShape: the default shape of Modifier.background. */
    public static final SwitchColors singletonPolicy = BasicShape.RECTANGLE;

    /** DepthSortedSet.DepthComparator: shallower nodes first, nodes of one depth by hash code. */
    public static final Comparator<LayoutNode> emptyPolicy = (first, second) -> {
        int depthDiff = Integer.compare(depthOf(first), depthOf(second));
        if (depthDiff != 0) {
            return depthDiff;
        }
        return Integer.compare(first.hashCode(), second.hashCode());
    };

    private ReadingFilter() {
    }

    /** How many parents the node has (0 for the root). */
    private static int depthOf(LayoutNode node) {
        int depth = 0;
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            depth++;
        }
        return depth;
    }

    /** A renamed composable (ActionDispatcher2 kind 3 restarts it); its body is not in this project. */
    public static void filter(int changed, Composer2 composer) {
        throw new UnsupportedOperationException("not available: the composable ActionDispatcher2 kind 3 restarts");
    }

    /** The arc angle drawArc takes for a gauge angle (DispatchFunction2 kind 7); the conversion is not in this project. */
    public static float toAngle(float angle) {
        throw new UnsupportedOperationException("not available: the gauge's angle conversion");
    }
}
