// Stand-in for ConstraintLayout's WidgetGroup (renamed internal): widgets that depend on each other along one axis and are measured together.
package unnamed;

import java.util.ArrayList;

public class WidgetGroup {
    /** The source of group ids; each new group takes the next. */
    public static int f;
    /** The widgets (a), the group id (b), the axis (c), the measure results (d), the group this one moved into (e, -1 none). */
    public ArrayList<ConstraintItem> a = new ArrayList<>();
    public int b;
    public int c;
    public ArrayList<Object> d;
    public int e = -1;

    /** Moves every widget of this group into other, recording other's id on them for the axis. */
    public void c(int orientation, WidgetGroup other) {
        for (ConstraintItem widget : a) {
            if (!other.a.contains(widget)) {
                other.a.add(widget);
            }
            if (orientation == 0) {
                widget.m0 = other.b;
            } else {
                widget.n0 = other.b;
            }
        }
        e = other.b;
    }
}
