// Stand-in for ConstraintLayout's ConstraintWidgetContainer (renamed internal): the root widget that holds the others and whose size they are solved in.
package unnamed;

import java.util.ArrayList;

public class ConstraintContainer extends ConstraintItem {
    /** The child widgets. */
    public final ArrayList<ConstraintItem> p0 = new ArrayList<>();
    /** The dependency graph of the children's sizes; r0.a marks it to be rebuilt. */
    public final DependencyGraph r0 = new DependencyGraph();
    /** The optimization level of the layout pass (bit flags). */
    public int s0;
    /** The chains found in this container: y0 of them in B0 (horizontal), z0 in A0 (vertical). */
    public int y0;
    public int z0;
    public ChainHead[] A0 = new ChainHead[4];
    public ChainHead[] B0 = new ChainHead[4];

    /**
     * Lays the children out in this container's size. The stand-in's solver fixes only what an
     * equality fixes: a match-parent axis (behaviour 4) of a child spans the container between its
     * margins; every other child keeps its position and size.
     */
    public void Q() {
        for (ConstraintItem child : p0) {
            if (child.dimensionBehaviors[0] == 4) {
                child.x = child.leftAnchor.margin;
                child.K(width() - child.rightAnchor.margin - child.x);
            }
            if (child.dimensionBehaviors[1] == 4) {
                child.y = child.topAnchor.margin;
                child.H(height() - child.bottomAnchor.margin - child.y);
            }
        }
        r0.a = false;
    }

    /** Stand-in for ConstraintLayout's DependencyGraph: a = the graph must be built again. */
    public static final class DependencyGraph {
        public boolean a = true;
    }
}
