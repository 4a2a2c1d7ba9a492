/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with helpers that each
 * return a new rectangle or a computed value. Center and size come back as two floats packed into
 * one long, with x or width in the high 32 bits and y or height in the low 32 bits, the same
 * layout that translate unpacks. Equality compares the raw edges with Float.compare.
 */
package unnamed;

public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long packedCenter() {
        float centerX = (this.right - this.left) / 2 + this.left;
        float centerY = (this.bottom - this.top) / 2 + this.top;
        long x = Float.floatToRawIntBits(centerX);
        // The mask drops sign-extended bits so a negative y cannot overwrite x in the high half;
        // e.g. (0,0,10,20) packs center x 5 high and center y 10 low.
        long y = Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
        return ((x << 32) | y);
    }

    public final long packedSize() {
        float width = this.right - this.left;
        // The constructor does not order the edges, so width or height can come out negative.
        float height = this.bottom - this.top;
        long w = Float.floatToRawIntBits(width);
        long h = Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        return ((w << 32) | h);
    }

    /**
     * Rectangles that do not overlap give left >= right or top >= bottom, which isEmpty then
     * reports; e.g. (0,0,5,5) with (10,10,20,20) gives (10,10,5,5).
     */
    public final FloatRect intersect(FloatRect floatRect) {
        return new FloatRect(
                Math.max(this.left, floatRect.left),
                Math.max(this.top, floatRect.top),
                Math.min(this.right, floatRect.right),
                Math.min(this.bottom, floatRect.bottom));
    }

    public final boolean isEmpty() {
        // Touching edges count as empty; NaN edges fail both comparisons, so such a rectangle is
        // not empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final FloatRect offset(float dx, float dy) {
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    @Override
    public final boolean equals(Object x) {
        if (this == x) return true;
        if (!(x instanceof FloatRect)) return false;
        FloatRect other = (FloatRect) x;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(this.left, other.left) != 0) return false;
        if (Float.compare(this.top, other.top) != 0) return false;
        if (Float.compare(this.right, other.right) != 0) return false;
        if (Float.compare(this.bottom, other.bottom) == 0) return true;
        return false;
    }

    public final FloatRect translate(long offset) {
        // Unpacks x from the high 32 bits and y from the low 32 bits, the layout that packedCenter
        // and packedSize produce.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new FloatRect(
                this.left + x,
                this.top + y,
                this.right + x,
                this.bottom + y);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom)
                + StringHelpers.hashFloatMix(this.right,
                StringHelpers.hashFloatMix(this.top,
                        (Float.hashCode(this.left) * 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints as Rect.fromLTRB(left, top, right, bottom), with each edge formatted by
        // ObjectsUtil.formatFloat.
        return StringHelpers.newBuilderStringsFour("Rect.fromLTRB(",
                ObjectsUtil.formatFloat(this.left), ", ",
                ObjectsUtil.formatFloat(this.top), ", ")
                .append(ObjectsUtil.formatFloat(this.right))
                .append(", ")
                .append(ObjectsUtil.formatFloat(this.bottom))
                .append(")")
                .toString();
    }
}
