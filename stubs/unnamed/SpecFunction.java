// Stand-in for Jetpack Compose's TransformOrigin vector converter functions (renamed internal lambdas): FIRST turns a TransformOrigin into an AnimationVector2D of its pivot fractions, SECOND turns the vector back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpecFunction implements Function1<Object, Object> {
    public static final SpecFunction FIRST = new SpecFunction(0);
    public static final SpecFunction SECOND = new SpecFunction(1);

    public final int kind;

    public SpecFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            TimeOffset origin = (TimeOffset) value;
            return new VectorValue(origin.getPivotFractionX(), origin.getPivotFractionY());
        }
        VectorValue vector = (VectorValue) value;
        return new TimeOffset(((long) Float.floatToRawIntBits(vector.v1) << 32) | (Float.floatToRawIntBits(vector.v2) & 0xFFFFFFFFL));
    }
}
