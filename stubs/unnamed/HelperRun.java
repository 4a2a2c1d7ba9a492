// Stand-in for ConstraintLayout's solver HelperReferences (renamed internal): the run of a helper (barrier, guideline), which walks stop at.
package unnamed;

public class HelperRun extends LayoutRun {
}
