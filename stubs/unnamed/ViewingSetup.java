// Stand-in for Material Color Utilities' ViewingConditions (renamed internal): the CAM16 viewing conditions that colours are converted under; DEFAULT is the sRGB default (D65 white, background L* 50, average surround).
package unnamed;

public final class ViewingSetup {
    public static final ViewingSetup DEFAULT = standard(new double[] {95.047, 100.0, 108.883},
            200.0 / Math.PI * yFromLstar(50.0) / 100.0, 50.0, 2.0, false);

    /** n: background luminance over white luminance. */
    public final double backgroundRatio;
    /** Nc: the chromatic induction of the surround. */
    public final double surroundInduction;
    /** Ncb: the chromatic induction of the background. */
    public final double colorInduction;
    /** c: the impact of the surround. */
    public final double surroundFactor;
    /** z: the base exponential nonlinearity. */
    public final double exponentBase;
    /** Aw: the achromatic response to white. */
    public final double whiteResponse;
    /** Nbb: the brightness induction of the background. */
    public final double brightnessInduction;

    /** D: the degree of adaptation applied to each cone response (RGB). */
    public double[] rgbD = {1.0, 1.0, 1.0};
    /** FL: the luminance-level adaptation factor, and its fourth root. */
    public double fl = 1.0;
    public double flRoot = 1.0;

    public ViewingSetup(double backgroundRatio, double surroundInduction, double colorInduction, double surroundFactor,
            double exponentBase, double whiteResponse, double brightnessInduction) {
        this.backgroundRatio = backgroundRatio;
        this.surroundInduction = surroundInduction;
        this.colorInduction = colorInduction;
        this.surroundFactor = surroundFactor;
        this.exponentBase = exponentBase;
        this.whiteResponse = whiteResponse;
        this.brightnessInduction = brightnessInduction;
    }

    /**
     * The CIECAM16 conditions for a white point (XYZ), an adapting luminance (cd/m2), a background
     * L*, a surround (0 dark to 2 average) and whether the illuminant is discounted.
     */
    static ViewingSetup standard(double[] whitePoint, double adaptingLuminance, double backgroundLstar, double surround,
            boolean discountingIlluminant) {
        double[][] toCone = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127},
        };
        double[] rgbW = new double[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = toCone[i][0] * whitePoint[0] + toCone[i][1] * whitePoint[1] + toCone[i][2] * whitePoint[2];
        }
        double f = 0.8 + surround / 10.0;
        double c = f >= 0.9 ? lerp(0.59, 0.69, (f - 0.9) * 10.0) : lerp(0.525, 0.59, (f - 0.8) * 10.0);
        double d = discountingIlluminant ? 1.0 : f * (1.0 - (1.0 / 3.6) * Math.exp((-adaptingLuminance - 42.0) / 92.0));
        d = Math.max(0.0, Math.min(1.0, d));
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        double fl = k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance);
        double n = yFromLstar(backgroundLstar) / whitePoint[1];
        double z = 1.48 + Math.sqrt(n);
        double nbb = 0.725 / Math.pow(n, 0.2);
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            double rgbD = d * (100.0 / rgbW[i]) + 1.0 - d;
            double adapted = Math.pow(fl * rgbD * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0 * adapted / (adapted + 27.13);
        }
        double aw = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * nbb;
        ViewingSetup conditions = new ViewingSetup(n, f, nbb, c, z, aw, nbb);
        for (int i = 0; i < 3; i++) {
            conditions.rgbD[i] = d * (100.0 / rgbW[i]) + 1.0 - d;
        }
        conditions.fl = fl;
        conditions.flRoot = Math.pow(fl, 0.25);
        return conditions;
    }

    private static double lerp(double start, double stop, double amount) {
        return start + (stop - start) * amount;
    }

    /** The relative luminance Y (0..100) of a CIE L*. */
    static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }
}
