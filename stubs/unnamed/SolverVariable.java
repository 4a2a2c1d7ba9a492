// Stand-in for ConstraintLayout's SolverVariable (renamed internal): an unknown of the layout solver, here the position of one anchor; computedValue is its solved value.
package unnamed;

public class SolverVariable {
    public float computedValue;
}
