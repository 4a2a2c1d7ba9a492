// Stand-in for Compose graphics' Color (renamed internal value class and its companion): components, equality and text of a colour packed in a long.
package unnamed;

/**
 * A colour in sRGB (space id 0, low 6 bits zero) holds 8-bit ARGB in the high 32 bits; any other
 * space holds red, green and blue as half floats (bits 63-48, 47-32, 31-16), alpha in 10 bits
 * (15-6) and the space id in the low 6 bits (see GraphicsUtils.packColor).
 */
public final class ColorFormatter {
    private ColorFormatter() {
    }

    /** A boxed Color value (an instance where a nullable Color is held): its packed bits. */
    public long value;

    public ColorFormatter(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorFormatter && ((ColorFormatter) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }

    /** Color.Red, the colour layout-bounds outlines are drawn in. */
    public static final long presetColor = 0xFFFF000000000000L;

    /** Color.copy(alpha = alpha): the same colour with the given alpha. */
    public static long withAlpha(float alpha, long color) {
        if ((color & 0x3FL) == 0L) {
            long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
            return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
        }
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 1023.0f + 0.5f);
        return (color & ~(0x3FFL << 6)) | (a << 6);
    }

    /** Compose's stability marker of the Color class (Color.$stable). */
    public static final int stability = 0;

    /** Color.Unspecified: no colour (all components 0 in the Unspecified colour space, id 16). */
    public static final long UNSPECIFIED = 16L;

    /** Color.Transparent: sRGB black with alpha 0. */
    public static final long TRANSPARENT = 0L;

    public static float red(long color) {
        if ((color & 0x3FL) == 0L) {
            return ((color >>> 48) & 0xFFL) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 48) & 0xFFFFL));
    }

    public static float green(long color) {
        if ((color & 0x3FL) == 0L) {
            return ((color >>> 40) & 0xFFL) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 32) & 0xFFFFL));
    }

    public static float blue(long color) {
        if ((color & 0x3FL) == 0L) {
            return ((color >>> 32) & 0xFFL) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 16) & 0xFFFFL));
    }

    public static float alpha(long color) {
        if ((color & 0x3FL) == 0L) {
            return ((color >>> 56) & 0xFFL) / 255.0f;
        }
        return ((color >>> 6) & 0x3FFL) / 1023.0f;
    }

    /** Color.colorSpace: the space of the colour's id (low 6 bits); only sRGB and the BT.2100 spaces are held here. */
    public static BaseColorSpace colorSpace(long color) {
        int id = (int) (color & 0x3FL);
        if (id == 0) {
            return ColorSpaces.SRGB;
        }
        if (id == ColorSpaceModels.sourceSpace.id) {
            return ColorSpaceModels.sourceSpace;
        }
        if (id == ColorSpaces.BT2020_HLG.id) {
            return ColorSpaces.BT2020_HLG;
        }
        if (id == ColorSpaces.BT2020_PQ.id) {
            return ColorSpaces.BT2020_PQ;
        }
        if (id == ColorSpaces.CIE_XYZ.id) {
            return ColorSpaces.CIE_XYZ;
        }
        if (id == ColorSpaces.CIE_LAB.id) {
            return ColorSpaces.CIE_LAB;
        }
        if (id == ColorSpaces.UNSPECIFIED.id) {
            return ColorSpaces.UNSPECIFIED;
        }
        throw new IllegalArgumentException("No colour space with id " + id + " is held here");
    }

    /** Color.convert: the colour in target, through CIE XYZ (the held spaces share the D65 white point). */
    public static long convert(long color, BaseColorSpace target) {
        BaseColorSpace source = colorSpace(color);
        if (source.equals(target)) {
            return color;
        }
        float r = red(color);
        float g = green(color);
        float b = blue(color);
        // XYZ and Lab sit on the D50 white: an RGB space meeting them is adapted to D50 first.
        BaseColorSpace to = target;
        if (source.model != BaseColorSpace.MODEL_RGB || target.model != BaseColorSpace.MODEL_RGB) {
            source = ColorSpaceMath.adapt(source);
            to = ColorSpaceMath.adapt(target);
        }
        long xy = source.toPackedXy(r, g, b);
        float z = source.toZComponent(r, g, b);
        return to.toColorValue(Float.intBitsToFloat((int) (xy >>> 32)), Float.intBitsToFloat((int) xy), z, alpha(color), target);
    }

    /** Colours are equal when their packed values are. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** Color.toString: "Color(red, green, blue, alpha, colour space name)". */
    public static String format(long color) {
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", "
                + colorSpaceName((int) (color & 0x3FL)) + ")";
    }

    static String colorSpaceName(int id) {
        if (id == 0) {
            return "sRGB IEC61966-2.1";
        }
        if (id == ColorSpaces.BT2020_HLG.id) {
            return ColorSpaces.BT2020_HLG.name;
        }
        if (id == ColorSpaces.BT2020_PQ.id) {
            return ColorSpaces.BT2020_PQ.name;
        }
        if (id == ColorSpaces.CIE_XYZ.id || id == ColorSpaces.CIE_LAB.id || id == ColorSpaces.UNSPECIFIED.id) {
            return colorSpace(id).name;
        }
        return "color space " + id;
    }

    /** IEEE 754 half-precision bits to a float. */
    static float halfToFloat(short half) {
        int bits = half & 0xFFFF;
        int sign = (bits & 0x8000) << 16;
        int exp = (bits >>> 10) & 0x1F;
        int mant = bits & 0x3FF;
        if (exp == 0) {
            if (mant == 0) {
                return Float.intBitsToFloat(sign);
            }
            // Subnormal: value = mant * 2^-24.
            float v = mant / 16777216.0f;
            return sign != 0 ? -v : v;
        }
        if (exp == 0x1F) {
            return Float.intBitsToFloat(sign | 0x7F800000 | (mant << 13));
        }
        return Float.intBitsToFloat(sign | ((exp - 15 + 127) << 23) | (mant << 13));
    }
}
