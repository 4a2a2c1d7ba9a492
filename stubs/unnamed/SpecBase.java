// Stand-in for the base of a Wear Compose curved child (CurvedChild, renamed internal): measured, positioned radially then angularly, drawn; ForwardingSpec forwards to one.
package unnamed;

import java.util.Iterator;

/**
 * The members come in pairs under two names (getValueAt/computeValue/apply, convert/transformValue/
 * mapValue, createVector/vectorOf): the second name calls the first, so a subclass overrides one.
 * This base alone is an empty child: no sweep, no thickness, nothing composed or drawn.
 */
public abstract class SpecBase {
    /** The radial layout of the last createVector (CurvedChild.partialLayoutInfo); null until then. */
    public LayoutInfo partialLayoutInfo;
    /** The sweep in radians that the last radial layout gave (CurvedChild.sweepRadians). */
    public float extent;

    /** The child's composition (SubComposition); an empty child composes nothing. */
    public void Content(ContentScope contentScope, Composer2 composer, int changed) {
    }

    public void Content(TextItem text, Composer2 composer, int changed) {
    }

    /** The parent data the child gives its container; none by default. */
    public Object getInitialValue() {
        return null;
    }

    /** Angular position (doAngularPosition): the start angle the child takes in the parent's sweep. */
    public float getValueAt(long centerOffset, float parentStartAngle, float parentSweep) {
        return parentStartAngle;
    }

    public final float computeValue(long centerOffset, float parentStartAngle, float parentSweep) {
        return getValueAt(centerOffset, parentStartAngle, parentSweep);
    }

    public final float apply(long centerOffset, float parentStartAngle, float parentSweep) {
        return getValueAt(centerOffset, parentStartAngle, parentSweep);
    }

    /** Estimated thickness for a maximum radius (doEstimateThickness); an empty child has none. */
    public float convert(float maxRadius) {
        return 0.0f;
    }

    public final float transformValue(float maxRadius) {
        return convert(maxRadius);
    }

    public final float mapValue(float maxRadius) {
        return convert(maxRadius);
    }

    /** Radial position (doRadialPosition) within the parent's outer radius and thickness. */
    public LayoutInfo createVector(float parentOuterRadius, float parentThickness) {
        return new LayoutInfo(0.0f, parentOuterRadius, 0.0f, parentOuterRadius);
    }

    /** radialPosition: the radial layout, kept with its sweep. */
    public final LayoutInfo vectorOf(float parentOuterRadius, float parentThickness) {
        LayoutInfo info = createVector(parentOuterRadius, parentThickness);
        partialLayoutInfo = info;
        extent = info.value;
        return info;
    }

    /** Measures the child's measurables in order (initializeMeasure). */
    public void readFrom(MeasureContext context, Iterator measurables) {
    }

    /** Draws the child (DrawScope.draw). */
    public void applyTo(Object target) {
    }

    /** Places the child's placeables if it has any (placeIfNeeded). */
    public void writeTo(Object target) {
    }
}
