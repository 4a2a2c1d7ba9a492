// Stand-in for AndroidX core's CamColor factories (renamed internal): the CAM16 appearance of an sRGB colour, or of a lightness, chroma and hue, under the default viewing conditions.
package unnamed;

public final class CamFactory {
    private CamFactory() {
    }

    /** The appearance of an ARGB colour (alpha ignored). */
    public static ColorAppearance fromArgb(int argb) {
        // Every step here is done in double, whereas AndroidX CamColor computes in float, so the
        // last digits of the results can differ.
        ViewingSetup viewing = ViewingSetup.DEFAULT;
        double[] xyz = new double[3];
        float r = ColorMath.linearize(argb >> 16 & 0xff);
        float g = ColorMath.linearize(argb >> 8 & 0xff);
        float b = ColorMath.linearize(argb & 0xff);
        for (int i = 0; i < 3; i++) {
            double[] row = ColorMath.SRGB_TO_XYZ[i];
            xyz[i] = row[0] * r + row[1] * g + row[2] * b;
        }
        double x = xyz[0];
        double y = xyz[1];
        double z = xyz[2];
        double rC = 0.401288 * x + 0.650173 * y - 0.051461 * z;
        double gC = -0.250268 * x + 1.204414 * y + 0.045854 * z;
        double bC = -0.002079 * x + 0.048952 * y + 0.953127 * z;
        double rA = adapt(viewing.rgbD[0] * rC, viewing);
        double gA = adapt(viewing.rgbD[1] * gC, viewing);
        double bA = adapt(viewing.rgbD[2] * bC, viewing);
        double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
        double bb = (rA + gA - 2.0 * bA) / 9.0;
        double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
        double p2 = (40.0 * rA + 20.0 * gA + bA) / 20.0;
        double hue = Math.toDegrees(Math.atan2(bb, a));
        if (hue < 0.0) {
            hue += 360.0;
        } else if (hue >= 360.0) {
            hue -= 360.0;
        }
        double ac = p2 * viewing.brightnessInduction;
        double j = 100.0 * Math.pow(ac / viewing.whiteResponse, viewing.surroundFactor * viewing.exponentBase);
        double huePrime = hue < 20.14 ? hue + 360.0 : hue;
        double eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        double p1 = 50000.0 / 13.0 * eHue * viewing.surroundInduction * viewing.colorInduction;
        double t = p1 * Math.hypot(a, bb) / (u + 0.305);
        double alpha = Math.pow(1.64 - Math.pow(0.29, viewing.backgroundRatio), 0.73) * Math.pow(t, 0.9);
        double chroma = alpha * Math.sqrt(j / 100.0);
        return ofJch(j, chroma, hue, viewing);
    }

    /** The appearance with lightness J, chroma and hue (degrees). */
    public static ColorAppearance fromJch(float j, float chroma, float hue) {
        return ofJch(j, chroma, hue, ViewingSetup.DEFAULT);
    }

    private static ColorAppearance ofJch(double j, double chroma, double hue, ViewingSetup viewing) {
        double m = chroma * viewing.flRoot;
        double hueRadians = Math.toRadians(hue);
        double jstar = (1.0 + 100.0 * 0.007) * j / (1.0 + 0.007 * j);
        double mstar = 1.0 / 0.0228 * Math.log(1.0 + 0.0228 * m);
        // The result keeps only hue, chroma, J, J*, a* and b*; AndroidX CamColor also keeps
        // brightness Q, colourfulness M and saturation s.
        return new ColorAppearance((float) hue, (float) chroma, (float) j, (float) jstar,
                (float) (mstar * Math.cos(hueRadians)), (float) (mstar * Math.sin(hueRadians)));
    }

    private static double adapt(double component, ViewingSetup viewing) {
        double af = Math.pow(viewing.fl * Math.abs(component) / 100.0, 0.42);
        return Math.signum(component) * 400.0 * af / (af + 27.13);
    }
}
