// Stand-in for ConstraintLayout's ArrayRow (renamed internal): one row of the layout solver, the sum of its variables times their coefficients (d) against a constant (b).
package unnamed;

import java.util.LinkedHashMap;

public class SolverRow {
    /** The constant the weighted sum is held to. */
    public float b;
    public final Variables d = new Variables();
    /** 0 for =, 1 for >=, -1 for <=. */
    public int relation;
    public int strength;

    /** The coefficients of a row by variable. */
    public static class Variables {
        public final LinkedHashMap<SolverVariable, Float> coefficients = new LinkedHashMap<>();

        /** Sets the coefficient of variable. */
        public void g(SolverVariable variable, float value) {
            coefficients.put(variable, value);
        }
    }
}
