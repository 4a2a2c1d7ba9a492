// Stand-in for ConstraintLayout's LinearSystem (renamed internal): the solver the widgets put their anchors' variables and equations into; this stand-in solves only equalities that fix a variable to a value and keeps every other row as given.
package unnamed;

import java.util.ArrayList;

public class ConstraintSolver {
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    /** The rows added, in order. */
    public final ArrayList<SolverRow> rows = new ArrayList<>();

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

    /** A new empty row, to be filled and added with c. */
    public SolverRow l() {
        return new SolverRow();
    }

    /** Adds a row. */
    public void c(SolverRow row) {
        rows.add(row);
    }

    /** Adds a - b = margin with the given strength. */
    public SolverRow e(SolverVariable a, SolverVariable b, int margin, int strength) {
        return add(a, b, margin, 0, strength);
    }

    /** Adds a - b >= margin with the given strength. */
    public void f(SolverVariable a, SolverVariable b, int margin, int strength) {
        add(a, b, margin, 1, strength);
    }

    /** Adds a - b <= margin with the given strength. */
    public void g(SolverVariable a, SolverVariable b, int margin, int strength) {
        add(a, b, margin, -1, strength);
    }

    /**
     * Places a span between two gaps by bias: the gap (a - b - marginA) takes (1 - bias) and the gap
     * (c - d - marginB) takes bias of their sum, i.e.
     * (1 - bias)(a - b - marginA) - bias(c - d - marginB) = 0.
     */
    public void b(SolverVariable a, SolverVariable b, int marginA, float bias, SolverVariable c, SolverVariable d, int marginB, int strength) {
        SolverRow row = new SolverRow();
        row.d.g(a, 1.0f - bias);
        row.d.g(b, bias - 1.0f);
        row.d.g(c, -bias);
        row.d.g(d, bias);
        row.b = (1.0f - bias) * marginA - bias * marginB;
        row.strength = strength;
        rows.add(row);
    }

    private SolverRow add(SolverVariable a, SolverVariable b, int margin, int relation, int strength) {
        SolverRow row = new SolverRow();
        row.d.g(a, 1.0f);
        row.d.g(b, -1.0f);
        row.b = margin;
        row.relation = relation;
        row.strength = strength;
        rows.add(row);
        return row;
    }
}
