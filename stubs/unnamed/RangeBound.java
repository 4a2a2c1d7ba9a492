// Stand-in for Jetpack Compose's VectorConverters lambdas (renamed internal, one merged class; the id picks the lambda): each turns a value into its animation vector or back (Float, Int, Rect, Dp, DpOffset, Size, Offset, IntOffset, IntSize).
package unnamed;

import android.graphics.RectF;
import kotlin.jvm.functions.Function1;

public final class RangeBound implements Function1 {
    public final int id;

    public RangeBound(int id) {
        this.id = id;
    }

    // Compose packs two floats of an Offset, Size or DpOffset into one long, x (width) high.
    static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    static float[] vector(Object v) {
        return ((FrameSpec) v).values;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 9: // Float to vector
                return new FloatVector(((Number) value).floatValue());
            case 26: // vector to Float
                return vector(value)[0];
            case 10: // Int to vector
                return new FloatVector(((Number) value).intValue());
            case 11: // vector to Int
                return (int) vector(value)[0];
            case 12: { // Rect to vector
                RectF r = (RectF) value;
                return new FrameSpec(r.left, r.top, r.right, r.bottom);
            }
            case 13: { // vector to Rect
                float[] v = vector(value);
                return new RectF(v[0], v[1], v[2], v[3]);
            }
            case 14: // Dp to vector
                return new FloatVector(((SharedStyle) value).value);
            case 15: // vector to Dp
                return new SharedStyle(vector(value)[0]);
            case 16: // DpOffset, Size and Offset to vector: the two packed floats
            case 18:
            case 20: {
                long packed = (Long) value;
                return new FrameSpec(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
            }
            case 17: // vector to DpOffset, Size and Offset
            case 19:
            case 21: {
                float[] v = vector(value);
                return packFloats(v[0], v[1]);
            }
            case 22: // IntOffset and IntSize to vector: the two packed ints
            case 24: {
                long packed = (Long) value;
                return new FrameSpec((int) (packed >> 32), (int) packed);
            }
            case 23: // vector to IntOffset and IntSize (rounded)
            case 25: {
                float[] v = vector(value);
                return packInts(Math.round(v[0]), Math.round(v[1]));
            }
            default:
                throw new IllegalStateException("no converter " + id);
        }
    }
}
