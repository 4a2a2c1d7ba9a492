// Stand-in for ConstraintLayout's ConstraintAnchor (renamed internal): one side (or the baseline) of a widget, its margin, and the solver variable that stands for its position.
package unnamed;

public class ConstraintAnchor {
    public int margin;
    /** Made by the solver the first time it is asked for this anchor; null before. */
    public SolverVariable variable;
}
