// Stand-in for ConstraintLayout's LinearSystem (renamed internal): the solver the widgets put their anchors' variables and equations into; this stand-in solves only equalities that fix a variable to a value.
package unnamed;

import java.util.ArrayList;

public class ConstraintSolver {
    public final ArrayList<SolverVariable> variables = new ArrayList<>();

    /** The variable of anchor (a ConstraintAnchor): the one it already has, else a new one it keeps. */
    public SolverVariable createVariable(Object anchor) {
        if (anchor instanceof ConstraintAnchor) {
            ConstraintAnchor constraintAnchor = (ConstraintAnchor) anchor;
            if (constraintAnchor.variable == null) {
                constraintAnchor.variable = newVariable();
            }
            return constraintAnchor.variable;
        }
        return newVariable();
    }

    private SolverVariable newVariable() {
        SolverVariable variable = new SolverVariable();
        variables.add(variable);
        return variable;
    }

    /** Adds variable = value; with nothing else acting on the variable, that is its solution. */
    public void addEquality(SolverVariable variable, int value) {
        variable.computedValue = value;
    }
}
