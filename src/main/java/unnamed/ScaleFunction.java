/*
 * Two-argument action that takes a SampleSource and a Float and returns, boxed,
 * MiscUtils.selectExtremum over the stored stops; mode 0 passes false and any other mode passes
 * true.
 */
package unnamed;

public final class ScaleFunction implements Action {
    public final int mode;
    public final FloatLaneOp[] stops;

    public ScaleFunction(FloatLaneOp[] stops, int mode) {
        this.mode = mode;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        SampleSource arg_1 = (SampleSource) arg1;
        float v = ((Float) arg2).floatValue();
        return Float.valueOf(
                mode == 0
                        ? MiscUtils.selectExtremum(arg_1, false, stops, v)
                        : MiscUtils.selectExtremum(arg_1, true, stops, v));
    }
}
