/*
 * A two-argument action that passes a sample source, the stored lane functions and a float to
 * MiscUtils.selectExtremum. Mode 0 passes false as the flag, and any other mode passes true.
 */
package unnamed;

public final class TransformMapper implements Action {
    public final int mode;
    public final FloatLaneOp[] functions;

    public TransformMapper(FloatLaneOp[] functions, int mode) {
        this.mode = mode;
        this.functions = functions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument must be a Float, or the cast fails.
                return MiscUtils.selectExtremum((SampleSource) obj, false, this.functions, ((Float) obj2).floatValue());
            default:
                return MiscUtils.selectExtremum((SampleSource) obj, true, this.functions, ((Float) obj2).floatValue());
        }
    }
}
