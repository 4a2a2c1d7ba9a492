// Stand-in for Compose's ColorSpaces (renamed internal): the predefined colour spaces that callers compare against (BT.2020 with the HLG and PQ transfer functions of BT.2100).
package unnamed;

public abstract class ColorSpaces {
    /** BT.2020 primaries: xR, yR, xG, yG, xB, yB. */
    static final float[] BT2020_PRIMARIES = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};
    /** CIE standard illuminant D65. */
    public static final WhitePointValue D65 = new WhitePointValue(0.31271f, 0.32902f);

    // BT.2100 HLG constants.
    static final double HLG_A = 0.17883277;
    static final double HLG_B = 1.0 - 4.0 * HLG_A;
    static final double HLG_C = 0.5 - HLG_A * Math.log(4.0 * HLG_A);

    // BT.2100 PQ (SMPTE ST 2084) constants.
    static final double PQ_M1 = 2610.0 / 16384.0;
    static final double PQ_M2 = 2523.0 / 4096.0 * 128.0;
    static final double PQ_C1 = 3424.0 / 4096.0;
    static final double PQ_C2 = 2413.0 / 4096.0 * 32.0;
    static final double PQ_C3 = 2392.0 / 4096.0 * 32.0;

    /** HLG OETF: normalised scene light to signal; odd around 0. */
    static double hlgOetf(double x) {
        double e = Math.abs(x);
        double v = e <= 1.0 / 12.0 ? Math.sqrt(3.0 * e) : HLG_A * Math.log(12.0 * e - HLG_B) + HLG_C;
        return Math.copySign(v, x);
    }

    /** Inverse HLG OETF: signal to normalised scene light; odd around 0. */
    static double hlgEotf(double x) {
        double e = Math.abs(x);
        double v = e <= 0.5 ? e * e / 3.0 : (Math.exp((e - HLG_C) / HLG_A) + HLG_B) / 12.0;
        return Math.copySign(v, x);
    }

    /** Inverse PQ EOTF: normalised luminance (1 = 10000 cd/m2) to signal; odd around 0. */
    static double pqOetf(double x) {
        double y = Math.pow(Math.abs(x), PQ_M1);
        return Math.copySign(Math.pow((PQ_C1 + PQ_C2 * y) / (1.0 + PQ_C3 * y), PQ_M2), x);
    }

    /** PQ EOTF: signal to normalised luminance; odd around 0. */
    static double pqEotf(double x) {
        double p = Math.pow(Math.abs(x), 1.0 / PQ_M2);
        return Math.copySign(Math.pow(Math.max(p - PQ_C1, 0.0) / (PQ_C2 - PQ_C3 * p), 1.0 / PQ_M1), x);
    }

    public static final RgbSpace BT2020_HLG = new RgbSpace("Hybrid Log Gamma encoding", BT2020_PRIMARIES, D65,
            ColorSpaces::hlgOetf, ColorSpaces::hlgEotf, 0.0f, 1.0f, 17);

    public static final RgbSpace BT2020_PQ = new RgbSpace("Perceptual Quantizer encoding", BT2020_PRIMARIES, D65,
            ColorSpaces::pqOetf, ColorSpaces::pqEotf, 0.0f, 1.0f, 18);

    /** sRGB transfer functions (IEC 61966-2.1): linear to encoded and back, odd around 0. */
    static double srgbOetf(double x) {
        double e = Math.abs(x);
        return Math.copySign(e >= 0.0031308 ? 1.055 * Math.pow(e, 1.0 / 2.4) - 0.055 : 12.92 * e, x);
    }

    static double srgbEotf(double x) {
        double e = Math.abs(x);
        return Math.copySign(e >= 0.04045 ? Math.pow((e + 0.055) / 1.055, 2.4) : e / 12.92, x);
    }

    /** ColorSpaces.Srgb, id 0: the space of colours packed as 8-bit ARGB. */
    public static final RgbSpace SRGB = new RgbSpace("sRGB IEC61966-2.1", new float[]{0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f}, D65,
            ColorSpaces::srgbOetf, ColorSpaces::srgbEotf, 0.0f, 1.0f, 0);

    /** Compose's "None" transfer parameters (gamma 2.2 in the sRGB curve's shape) of ColorSpaces.Unspecified. */
    static double noneOetf(double x) {
        double e = Math.abs(x);
        return Math.copySign(e >= 0.04045 / 12.92 ? 1.055 * Math.pow(e, 1.0 / 2.2) - 0.055 : 12.92 * e, x);
    }

    static double noneEotf(double x) {
        double e = Math.abs(x);
        return Math.copySign(e >= 0.04045 ? Math.pow((e + 0.055) / 1.055, 2.2) : e / 12.92, x);
    }

    /** ColorSpaces.CieXyz, id 14. */
    public static final BaseColorSpace CIE_XYZ = new XyzSpace("Generic XYZ", 14);
    /** ColorSpaces.CieLab, id 15. */
    public static final BaseColorSpace CIE_LAB = new LabSpace("Generic L*a*b*", 15);
    /** ColorSpaces.Unspecified, id 16: sRGB primaries, the colour space of Color.Unspecified. */
    public static final RgbSpace UNSPECIFIED = new RgbSpace("None", new float[]{0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f}, D65,
            ColorSpaces::noneOetf, ColorSpaces::noneEotf, 0.0f, 1.0f, 16);

    // The spaces Color.toColorLong / toSupportedColorLong test before handing a colour to Android's ColorSpace:
    /** Unspecified: no Android space, goes as ARGB. */
    public static final BaseColorSpace unsupported = UNSPECIFIED;
    /** Bt2020Hlg and Bt2020Pq: Android has them from API 34. */
    public static final BaseColorSpace sdk34First = BT2020_HLG;
    public static final BaseColorSpace sdk34Second = BT2020_PQ;
    /** Oklab: Android has it from API 36. */
    public static final BaseColorSpace sdk36 = ColorSpaceModels.sourceSpace;
    /** CieXyz and CieLab: converted to sRGB first. */
    public static final BaseColorSpace convertibleFirst = CIE_XYZ;
    public static final BaseColorSpace convertibleSecond = CIE_LAB;
    /** Srgb: the space those are converted to. */
    public static final BaseColorSpace base = SRGB;
}
