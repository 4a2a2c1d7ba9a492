/*
 * Turns a pointer position on the chart into a time between minX and maxX, finds the point whose
 * time is nearest and hands it, or null, to the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NearestPointSelector implements ComposeLambda2 {
    public final ComposeLambda2 delegate;
    public final PointerInputModifierNode chart;
    public final long minX;
    public final long maxX;
    public final List points;

    public NearestPointSelector(ComposeLambda2 delegate, PointerInputModifierNode chart, long minX, long maxX, List list) {
        this.delegate = delegate;
        this.chart = chart;
        this.minX = minX;
        this.maxX = maxX;
        this.points = list;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectedValue selectedValue;
        // The x coordinate sits in the high 32 bits of the packed offset, stored as float bits.
        float width = Float.intBitsToFloat((int) (((Offset) obj).packedValue >> 32));
        int width2 = (int) (((PointerInputNode) this.chart).eventTime >> 32);
        Object obj2 = null;
        // A zero or negative width would divide by zero, so no point is chosen and null is passed
        // on.
        if (width2 > 0) {
            // Map the horizontal pointer position onto the time range and pick the closest point.
            long j = this.minX;
            // Linear mapping: with minX 1000, maxX 2000, width 200 and x 50, the target is 1000 +
            // 0.25 × 1000 = 1250.
            long j2 = j + (long) ((width / width2) * ((float) (this.maxX - j)));
            Iterator it = this.points.iterator();
            if (!it.hasNext()) {
                selectedValue = null;
            } else {
                selectedValue = (SelectedValue) it.next();
                if (it.hasNext()) {
                    long abs = Math.abs(selectedValue.time - j2);
                    do {
                        Object next = it.next();
                        long j4 = ((SelectedValue) next).time;
                        long abs2 = Math.abs(j4 - j2);
                        // The strict comparison keeps the earlier point when two lie at the same
                        // distance.
                        if (abs > abs2) {
                            selectedValue = (SelectedValue) next;
                            abs = abs2;
                        }
                    } while (it.hasNext());
                }
            }
            if (selectedValue != null) {
                obj2 = selectedValue;
            }
        }
        // The delegate is always called, with null when the list is empty or the width is not
        // positive.
        this.delegate.invoke(obj2);
        return KotlinUnit.INSTANCE;
    }
}
