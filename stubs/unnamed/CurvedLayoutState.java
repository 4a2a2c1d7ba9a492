// Stand-in for Wear Compose's root CurvedChild of a CurvedLayout (renamed internal): measures its children and lays them along an arc.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CurvedLayoutState {
    /** How many measurables the children take, one each. */
    public final int childCount;
    /** The measured children, in order. */
    public final List<Placeable> children = new ArrayList<>();
    /** Sweep (radians) of each child after arrange. */
    public final List<Float> sweeps = new ArrayList<>();
    /** Mid-angle (radians) of each child after place. */
    public final List<Float> angles = new ArrayList<>();
    public float radius;
    public float thickness;
    public long center;
    public float startAngle;
    public float sweep;

    public CurvedLayoutState(int childCount) {
        this.childCount = childCount;
    }

    /** Measures one measurable per child, within a square of the layout's diameter. */
    public void measureChildren(CurvedMeasureScope scope, Iterator measurables) {
        children.clear();
        int size = (int) (scope.radius * 2);
        for (int i = 0; i < childCount && measurables.hasNext(); i++) {
            Measurable m = (Measurable) measurables.next();
            children.add(m.measure(Constraints.create(0, size, 0, size)));
        }
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Thickness is the tallest child; each child sweeps its width along the arc's middle line. */
    public void arrange(float radius, List<Placeable> children) {
        thickness = 0;
        for (Placeable p : children) thickness = Math.max(thickness, p.height);
        float middle = Math.max(1.0f, radius - thickness / 2);
        sweeps.clear();
        for (Placeable p : children) sweeps.add(p.width / middle);
    }

    public float totalSweep() {
        float total = 0;
        for (float s : sweeps) total += s;
        return total;
    }

    /** Lays the children one after another from startAngle; center is packed float bits (x high, y low). */
    public void place(long center, float startAngle, float sweep) {
        this.center = center;
        this.startAngle = startAngle;
        this.sweep = sweep;
        angles.clear();
        float a = startAngle;
        for (float s : sweeps) {
            angles.add(a + s / 2);
            a += s;
        }
    }

    /** Places each child centred on its point of the arc's middle line. */
    public void placeChildren(PlacementScope scope) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) center);
        float middle = radius - thickness / 2;
        for (int i = 0; i < children.size() && i < angles.size(); i++) {
            Placeable p = children.get(i);
            double a = angles.get(i);
            int x = Math.round((float) (cx + middle * Math.cos(a)) - p.width / 2f);
            int y = Math.round((float) (cy + middle * Math.sin(a)) - p.height / 2f);
            scope.place(p, x, y);
        }
    }
}
