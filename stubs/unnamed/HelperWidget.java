// Stand-in for ConstraintLayout's HelperWidget (renamed internal): a widget (barrier, flow...) that refers to q0 other widgets, held in p0.
package unnamed;

public class HelperWidget extends ConstraintItem {
    public ConstraintItem[] p0 = new ConstraintItem[4];
    public int q0;
}
