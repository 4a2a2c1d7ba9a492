// Stand-in for AndroidX core's CamColor (renamed internal): a colour in the CAM16 appearance model (hue, chroma, lightness J and the CAM16-UCS coordinates J*, a*, b*), and its sRGB value under given viewing conditions.
package unnamed;

public final class ColorAppearance {
    public final float hue;
    public final float chroma;
    /** J, the lightness. */
    public final float lightness;
    public final float ucsJ;
    public final float ucsA;
    public final float ucsB;

    public ColorAppearance(float hue, float chroma, float lightness, float ucsJ, float ucsA, float ucsB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.ucsJ = ucsJ;
        this.ucsA = ucsA;
        this.ucsB = ucsB;
    }

    /** This colour as an opaque sRGB ARGB int, seen under the viewing conditions. */
    public int toArgb(ViewingSetup viewing) {
        double j = lightness;
        double alpha = chroma == 0.0f || j == 0.0 ? 0.0 : chroma / Math.sqrt(j / 100.0);
        double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewing.backgroundRatio), 0.73), 1.0 / 0.9);
        double hRad = Math.toRadians(hue);
        double eHue = 0.25 * (Math.cos(hRad + 2.0) + 3.8);
        double ac = viewing.whiteResponse * Math.pow(j / 100.0, 1.0 / viewing.surroundFactor / viewing.exponentBase);
        double p1 = eHue * (50000.0 / 13.0) * viewing.surroundInduction * viewing.colorInduction;
        double p2 = ac / viewing.brightnessInduction;
        double hSin = Math.sin(hRad);
        double hCos = Math.cos(hRad);
        double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * hCos + 108.0 * t * hSin);
        double a = gamma * hCos;
        double b = gamma * hSin;
        double rA = (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0;
        double gA = (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0;
        double bA = (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0;
        double rF = unadapt(rA, viewing) / viewing.rgbD[0];
        double gF = unadapt(gA, viewing) / viewing.rgbD[1];
        double bF = unadapt(bA, viewing) / viewing.rgbD[2];
        double x = 1.86206786 * rF - 1.01125463 * gF + 0.14918677 * bF;
        double y = 0.38752654 * rF + 0.62144744 * gF - 0.00897398 * bF;
        double z = -0.01584150 * rF - 0.03412294 * gF + 1.04996444 * bF;
        int[] rgb = new int[3];
        for (int i = 0; i < 3; i++) {
            double[] row = ColorMath.XYZ_TO_SRGB[i];
            rgb[i] = ColorMath.delinearize(row[0] * x + row[1] * y + row[2] * z);
        }
        return 0xff000000 | rgb[0] << 16 | rgb[1] << 8 | rgb[2];
    }

    private static double unadapt(double adapted, ViewingSetup viewing) {
        double base = Math.max(0.0, 27.13 * Math.abs(adapted) / (400.0 - Math.abs(adapted)));
        return Math.signum(adapted) * (100.0 / viewing.fl) * Math.pow(base, 1.0 / 0.42);
    }
}
