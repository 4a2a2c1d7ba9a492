// Stand-in for ConstraintLayout's solver DependencyNode (renamed internal): one side of a widget run, with its offset and the nodes that depend on it.
package unnamed;

import java.util.ArrayList;

public class RunNode implements RunDependency {
    public final LayoutRun owner;
    /** Nodes and other dependencies that follow this node. */
    public final ArrayList targets = new ArrayList();
    /** Margin from the node this one is attached to. */
    public int offset;

    public RunNode(LayoutRun owner) {
        this.owner = owner;
    }
}
