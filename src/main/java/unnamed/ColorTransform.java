/*
 * Converts a packed color from one space to another. One space yields X and Y as a packed pair
 * plus a separate Z, optional per-axis factors scale them, and another space rebuilds a packed
 * value with alpha carried through. The four-argument constructor stores its arguments as given.
 * The three-argument one adapts spaces whose model matches the constant and, for intent 3, derives
 * the factors from white points.
 */
package unnamed;

public class ColorTransform {
    public final BaseColorSpace sourceSpace;
    public final BaseColorSpace targetSpace;
    public final BaseColorSpace intermediateSpace;
    public final float[] matrix;

    public ColorTransform(BaseColorSpace sourceSpace, BaseColorSpace targetSpace, BaseColorSpace intermediateSpace, float[] matrix) {
        this.sourceSpace = sourceSpace;
        this.targetSpace = targetSpace;
        this.intermediateSpace = intermediateSpace;
        this.matrix = matrix;
    }

    public ColorTransform(BaseColorSpace source, BaseColorSpace destination, int intent) {
        // Only a space with this model value goes through ColorSpaceMath.adapt; any other space is
        // used unchanged.
        BaseColorSpace adaptedSource = (source.model == 12884901888L) ? ColorSpaceMath.adapt(source) : source;
        BaseColorSpace adaptedDestination = (destination.model == 12884901888L) ? ColorSpaceMath.adapt(destination) : destination;
        float[] reference = ColorSpaceMath.referenceWhiteXyz;
        float[] scale = null;
        // With intent 3 and exactly one RGB-model side, scale by the ratio of white points
        if (intent == 3) {
            boolean sourceIsRgb = (source.model == 12884901888L);
            boolean destinationIsRgb = (destination.model == 12884901888L);
            // True only when exactly one side has the model value. When both or neither do, scale
            // stays null and convert applies no scaling.
            if ((!sourceIsRgb || !destinationIsRgb) && (sourceIsRgb || destinationIsRgb)) {
                // That one side supplies the white point, and is cast to RgbSpace to read it.
                WhitePointValue whitePoint = ((RgbSpace) (!sourceIsRgb ? destination : source)).whitePoint;
                float[] sourceWhite;
                if (sourceIsRgb) {
                    sourceWhite = whitePoint.toXyz();
                } else {
                    sourceWhite = reference;
                }
                if (destinationIsRgb) {
                    reference = whitePoint.toXyz();
                }
                // Each factor is sourceWhite divided by reference on that axis. When the source
                // has the model value this is its white point over the reference white; when the
                // destination has it, the factor is the reference white over its white point.
                scale = new float[]{sourceWhite[0] / reference[0], sourceWhite[1] / reference[1], sourceWhite[2] / reference[2]};
            }
        }
        // sourceSpace receives the unadapted destination, targetSpace the adapted source and
        // intermediateSpace the adapted destination. convert reads through targetSpace and writes
        // through intermediateSpace, passing sourceSpace last.
        this.sourceSpace = destination;
        this.targetSpace = adaptedSource;
        this.intermediateSpace = adaptedDestination;
        this.matrix = scale;
    }

    public long convert(long color) {
        float red = ColorFormatter.red(color);
        float green = ColorFormatter.green(color);
        float blue = ColorFormatter.blue(color);
        float alpha = ColorFormatter.alpha(color);
        BaseColorSpace space = this.targetSpace;
        long xy = space.toPackedXy(red, green, blue);
        // The high 32 bits hold X's float bits and the low 32 bits hold Y's.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = space.toZComponent(red, green, blue);
        float[] fArr = this.matrix;
        if (fArr != null) {
            x *= fArr[0];
            y *= fArr[1];
            z *= fArr[2];
        }
        return this.intermediateSpace.toColorValue(x, y, z, alpha, this.sourceSpace);
    }
}
