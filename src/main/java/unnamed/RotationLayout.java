/*
 * A ForwardingSpec that clamps values passing to and from its delegate. Angles are limited to the
 * range from 0 to angleDegrees converted to radians. Mapped values are limited to pixel bounds
 * that readFrom takes from the density.
 */
package unnamed;

import java.util.Iterator;

public final class RotationLayout
        extends ForwardingSpec {
    /**
     * Stored in degrees. Both clamps convert it as deg * π / 180, so 90 gives about 1.5708
     * radians.
     */
    public final float angleDegrees;
    /**
     * lowerBound and upperBound are set by readFrom to toPx(0) and toPx(+infinity). Until then
     * both are 0, so convert() returns 0.
     */
    public float lowerBound;
    public float upperBound;

    public RotationLayout(SpecBase delegate, float f) {
        super(delegate);
        this.angleDegrees = f;
    }

    @Override
    public final float getValueAt(long j, float f, float f2) {
        // partialLayoutInfo must be initialized, or throwUninitialized is called; its value is not
        // read any further.
        Object object = this.partialLayoutInfo;
        if (object == null) {
            ObjectsUtil.throwUninitialized("partialLayoutInfo");
            throw null;
        }
        // Clamp to [0, angle in radians]
        f2 = GlucoseUiHelpers.coerceInRange(f2, 0.0f, this.angleDegrees * 3.1415927f / 180.0f);
        // The clamped f2 goes only to the delegate, and the input f is returned unchanged.
        this.delegate.apply(j, f, f2);
        return f;
    }

    @Override
    public final float convert(float f) {
        return GlucoseUiHelpers.coerceInRange(this.delegate.mapValue(f), this.lowerBound, this.upperBound);
    }

    /**
     * Builds the delegate's vector using this spec's extent and stores it as the delegate's
     * partialLayoutInfo. It returns a new LayoutInfo whose value is clamped to the angle range and
     * whose last field is origin + length - f.
     */
    @Override
    public final LayoutInfo createVector(float f, float f2) {
        float f3 = this.extent;
        LayoutInfo info = this.delegate.createVector(f, f3);
        this.delegate.partialLayoutInfo = info;
        float f4 = info.value;
        float f5 = GlucoseUiHelpers.coerceInRange(f4, 0.0f, this.angleDegrees * 3.1415927f / 180.0f);
        float f6 = this.extent;
        float f7 = info.origin + info.length - f;
        return new LayoutInfo(f5, f, f6, f7);
    }

    @Override
    public final void readFrom(MeasureContext context, Iterator iterator) {
        DensityProvider densityProvider = context.density;
        this.lowerBound = densityProvider.toPx(0.0f);
        this.upperBound = densityProvider.toPx(Float.POSITIVE_INFINITY);
        this.delegate.readFrom(context, iterator);
    }
}
