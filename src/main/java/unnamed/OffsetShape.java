/*
 * Shape decorator that adds a fixed amount to the corner radius of a delegate shape. Equality and
 * hashing use both the delegate and the offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements Shape {
    public final Shape delegate;
    public final float offset;

    public OffsetShape(float insetPx, Shape shape) {
        // Flatten nested offset shapes into one delegate with the summed offset.
        while (shape instanceof OffsetShape) {
            OffsetShape inner = (OffsetShape) shape;
            shape = inner.delegate;
            // For example, wrapping OffsetShape(2, s) with an inset of 3 stores delegate s and
            // offset 5.
            insetPx += inner.offset;
        }
        this.delegate = shape;
        this.offset = insetPx;
    }

    @Override
    public final float computeCornerRadius(RectF bounds) {
        // A negative offset can shrink the radius, but the result never goes below 0.
        return Math.max(0.0f, this.delegate.computeCornerRadius(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetShape) {
            OffsetShape shape = (OffsetShape) obj;
            // Float == treats a NaN offset as unequal even to itself, and treats 0.0 and -0.0 as
            // equal.
            if ((this.delegate.equals(shape.delegate)) && this.offset == shape.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
