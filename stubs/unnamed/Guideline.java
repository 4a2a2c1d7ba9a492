// Stand-in for ConstraintLayout's Guideline (renamed internal): a line widget along one axis (t0: 0 horizontal, 1 vertical) whose anchor s0 others attach to.
package unnamed;

public class Guideline extends ConstraintItem {
    public ConstraintAnchor s0 = topAnchor;
    public int t0;
}
