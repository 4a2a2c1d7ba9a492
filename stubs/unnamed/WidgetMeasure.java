// Stand-in for ConstraintLayout's BasicMeasure.Measure (renamed internal): what a widget is measured with and what the measurement gave back.
package unnamed;

public class WidgetMeasure {
    /** In: the horizontal (a) and vertical (b) dimension behaviour, the width (c) and height (d). */
    public int a;
    public int b;
    public int c;
    public int d;
    /** Out: the measured width (e), height (f), baseline (g), whether there is a baseline (h). */
    public int e;
    public int f;
    public int g;
    public boolean h;
    /** Out: whether the solver must run again (i). In: the measure strategy (j). */
    public boolean i;
    public int j;
}
