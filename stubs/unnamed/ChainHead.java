// Stand-in for ConstraintLayout's ChainHead (renamed internal): one chain of widgets along an axis, with what a walk of it found (ends, visible ends, match-constraint widgets, weights).
package unnamed;

import java.util.ArrayList;

public class ChainHead {
    /** a first widget, b first visible, c last, d last visible, e the head whose style and bias apply. */
    public ConstraintItem a;
    public ConstraintItem b;
    public ConstraintItem c;
    public ConstraintItem d;
    public ConstraintItem e;
    /** The first (f) and last (g) match-constraint widget, and the weighted ones (h). */
    public ConstraintItem f;
    public ConstraintItem g;
    public ArrayList<ConstraintItem> h;
    /** Widgets walked (i), match-constraint widgets among them (j), and their total weight (k). */
    public int i;
    public int j;
    public float k;
    /** The axis (0 horizontal, 1 vertical) and whether the layout runs right to left. */
    public int l;
    public boolean m;
    /** n: some weight undefined; o: some weight defined; p: both; q: the chain has been walked. */
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
}
