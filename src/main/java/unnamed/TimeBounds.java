/*
 * Finds the farthest positions that layout run nodes can reach through their dependency links.
 * `minReach` walks links backwards and `maxReach` walks them forwards. Both recurse from node to
 * node, adding each node's offset to the running position. When a walk reaches the end of a run
 * (or the start, going forwards), it crosses to the other end using the run's extent.
 */
package unnamed;

import java.util.ArrayList;

public final class TimeBounds {
    public LayoutRun root;
    public ArrayList nodes;

    // Smallest position reachable from the node, following its dependencies backwards.
    public static long minReach(RunNode node, long position) {
        LayoutRun layout = node.owner;
        ArrayList targets = node.targets;
        // Nodes of a `HelperRun` stop the walk and return the position unchanged.
        if (layout instanceof HelperRun) {
            return position;
        }
        int size = targets.size();
        long result = position;
        for (int i = 0; i < size; i++) {
            RunDependency dependency = (RunDependency) targets.get(i);
            if (dependency instanceof RunNode) {
                RunNode next = (RunNode) dependency;
                // Links to nodes in the same run are skipped; crossing within a run goes only
                // through the extent step below.
                if (next.owner != layout) {
                    result = Math.min(result, minReach(next, position + next.offset));
                }
            }
        }
        RunNode endNode = layout.endNode;
        RunNode startNode = layout.startNode;
        // Only a run's end node crosses back to its start node; every other node returns the best
        // value from its links.
        if (node != endNode) {
            return result;
        }
        // Crossing back subtracts the extent: at position 100 with extent 40 and a start offset of
        // 10, `startPosition` is 60, and the bound 50 is compared with the start node's own walk.
        long startPosition = position - layout.extent();
        return Math.min(Math.min(result, minReach(startNode, startPosition)), startPosition - startNode.offset);
    }

    // Largest position reachable from the node, following its dependencies forwards.
    public static long maxReach(RunNode node, long position) {
        LayoutRun layout = node.owner;
        ArrayList targets = node.targets;
        if (layout instanceof HelperRun) {
            return position;
        }
        int size = targets.size();
        long result = position;
        for (int i = 0; i < size; i++) {
            RunDependency dependency = (RunDependency) targets.get(i);
            if (dependency instanceof RunNode) {
                RunNode next = (RunNode) dependency;
                // As in `minReach`, links back into the same run are skipped.
                if (next.owner != layout) {
                    result = Math.max(result, maxReach(next, next.offset + position));
                }
            }
        }
        RunNode startNode = layout.startNode;
        RunNode endNode = layout.endNode;
        // Only a run's start node crosses forward to its end node; every other node returns the
        // best value from its links.
        if (node != startNode) {
            return result;
        }
        // Crossing forward adds the extent: at position 100 with extent 40 and an end offset of
        // 10, `endPosition` is 140, and the bound 130 is compared with the end node's own walk.
        long endPosition = layout.extent() + position;
        return Math.max(Math.max(result, maxReach(endNode, endPosition)), endPosition - endNode.offset);
    }
}
