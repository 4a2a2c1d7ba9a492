// Stand-in for ConstraintLayout's ConstraintAnchor (renamed internal): one side (or the baseline) of a widget, its margin, and the solver variable that stands for its position.
package unnamed;

import java.util.HashSet;

public class ConstraintAnchor {
    /** The widget this anchor belongs to (the library's mOwner). */
    public final ConstraintItem d;
    /** The anchor this one is connected to, or null (the library's mTarget). */
    public ConstraintAnchor f;
    public int margin;
    /** The anchors connected to this one (whose target it is). */
    public final HashSet<ConstraintAnchor> dependents = new HashSet<>();
    /** Made by the solver the first time it is asked for this anchor; null before. */
    public SolverVariable variable;

    public ConstraintAnchor(ConstraintItem owner) {
        d = owner;
    }

    /** The margin in force: none when the owning widget is gone (visibility 8). */
    public int d() {
        if (d != null && d.visibility == 8) {
            return 0;
        }
        return margin;
    }

    /** The solver variable of this anchor (read as {@code i}). */
    public SolverVariable getI() {
        return variable;
    }
}
