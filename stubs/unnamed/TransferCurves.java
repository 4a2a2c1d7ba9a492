// Stand-in for Compose's ColorSpaces transfer helpers as the BT.2020 HLG and PQ colour spaces' lambdas call them (renamed internal): forwardTable is the HLG space, inverseTable the PQ space; the *Wrapped calls give the OETF, the others the EOTF.
package unnamed;

public final class TransferCurves {
    private TransferCurves() {
    }

    /** The BT.2020 primaries (read by the callers only to initialise this class). */
    public static final float[] lookup = ColorSpaces.BT2020_PRIMARIES;
    public static final RgbSpace forwardTable = ColorSpaces.BT2020_HLG;
    public static final RgbSpace inverseTable = ColorSpaces.BT2020_PQ;

    /** HLG OETF: scene light to signal. */
    public static double interpolateWrapped(RgbSpace space, double x) {
        return space.oetfOrig.applyTransfer(x);
    }

    /** HLG EOTF: signal to scene light. */
    public static double interpolate(RgbSpace space, double x) {
        return space.eotfOrig.applyTransfer(x);
    }

    /** PQ OETF: luminance to signal. */
    public static double interpolateInverseWrapped(RgbSpace space, double x) {
        return space.oetfOrig.applyTransfer(x);
    }

    /** PQ EOTF: signal to luminance. */
    public static double interpolateInverse(RgbSpace space, double x) {
        return space.eotfOrig.applyTransfer(x);
    }
}
