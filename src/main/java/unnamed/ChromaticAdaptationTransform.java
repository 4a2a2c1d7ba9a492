/*
 * Converts a packed color from a source RGB space to a target one. The constructor builds a single
 * 3x3 matrix once. convert then decodes each channel with the source transfer curve, applies that
 * matrix, and re-encodes with the target curve. When both white points match, the matrix is simply
 * the target's fromXyz times the source's toXyz; otherwise each side is first adapted with the
 * Bradford matrix.
 */
package unnamed;

public final class ChromaticAdaptationTransform extends ColorTransform {
    public final float[] adaptationMatrix;
    public final RgbSpace source;
    public final RgbSpace target;

    public ChromaticAdaptationTransform(RgbSpace sourceSpace, RgbSpace targetSpace) {
        super(targetSpace, sourceSpace, targetSpace, null);
        this.source = sourceSpace;
        this.target = targetSpace;
        float[] bradford = ChromaticAdaptation.BRADFORD.matrix;
        WhitePointValue whitePointA = sourceSpace.whitePoint;
        float[] xyz = sourceSpace.toXyz;
        WhitePointValue whitePointB = targetSpace.whitePoint;
        float[] connectionSpace = targetSpace.fromXyz;
        float[] matrix;
        // With equal white points no adaptation is needed, so source RGB goes to XYZ and straight
        // back out in target RGB.
        if (ColorSpaceMath.compare(whitePointA, whitePointB)) {
            matrix = ColorSpaceMath.mul3x3(connectionSpace, xyz);
        } else {
            float[] xyzA = whitePointA.toXyz();
            float[] xyzB = whitePointB.toXyz();
            WhitePointValue reference = ColorSpaceMath.referenceWhite;
            // When the source white differs from the reference white, its toXyz is pre-multiplied
            // by a Bradford adaptation from that white's XYZ to the fixed XYZ triple; otherwise
            // toXyz is used as is.
            float[] matrixA = !ColorSpaceMath.compare(whitePointA, reference) ? ColorSpaceMath.mul3x3(ColorSpaceMath.chromaticAdaptation(bradford, xyzA, new float[]{0.964212F, 1.0F, 0.825188F}), xyz) : xyz;
            // The target side is the inverse of its toXyz adapted the same way, or plain fromXyz
            // when its white is the reference. The product applies the source side first.
            matrix = ColorSpaceMath.mul3x3(!ColorSpaceMath.compare(whitePointB, reference) ? ColorSpaceMath.inverse3x3(ColorSpaceMath.mul3x3(ColorSpaceMath.chromaticAdaptation(bradford, xyzB, new float[]{0.964212F, 1.0F, 0.825188F}), targetSpace.toXyz)) : connectionSpace,
                    matrixA);
        }
        this.adaptationMatrix = matrix;
    }

    @Override // unnamed.ColorTransform
    public final long convert(long colorOrigin) {
        float red = ColorFormatter.red(colorOrigin);
        float green = ColorFormatter.green(colorOrigin);
        float blue = ColorFormatter.blue(colorOrigin);
        float alpha = ColorFormatter.alpha(colorOrigin);
        RgbSpace fromFrom = this.source;
        ClampedCurve toLinear = fromFrom.eotf;
        float rToLinear = (float) toLinear.applyTransfer(red);
        float gToLinear = (float) toLinear.applyTransfer(green);
        float bToLinear = (float) toLinear.applyTransfer(blue);
        float[] matrix = this.adaptationMatrix;
        // The matrix is stored column-major, so entries 0, 3 and 6 form the first row and an
        // entry's index is column*3 + row.
        float r1 = (matrix[0] * rToLinear) + (matrix[3] * gToLinear) + (matrix[6] * bToLinear);
        float g1 = (matrix[1] * rToLinear) + (matrix[4] * gToLinear) + (matrix[7] * bToLinear);
        float b1 = (matrix[2] * rToLinear) + (matrix[5] * gToLinear) + (matrix[8] * bToLinear);
        RgbSpace toFrom = this.target;
        ClampedCurve fromLinear = toFrom.oetf;
        // Alpha passes through unchanged; only the three color channels go through the curves and
        // the matrix.
        return GraphicsUtils.packColor((float) fromLinear.applyTransfer(r1), (float) fromLinear.applyTransfer(g1), (float) fromLinear.applyTransfer(b1), alpha, toFrom);
    }
}
