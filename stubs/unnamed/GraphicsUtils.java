// Stand-in for Compose graphics' top-level color helpers (ColorKt, renamed internal): colors packed in a long, ARGB in the high 32 bits, colour space 0 (sRGB).
package unnamed;

public final class GraphicsUtils {
    /** LayoutCoordinates.findRootCoordinates(): the outermost coordinator wrapping coordinator. */
    public static NodeCoordinator getRoot(NodeCoordinator coordinator) {
        while (coordinator.wrappedBy != null) {
            coordinator = coordinator.wrappedBy;
        }
        return coordinator;
    }

    /** CoroutineContext.plus (its default implementation): the elements of other added to context, replacing those of the same key. */
    public static Transformer foldChain(Transformer context, Transformer other) {
        return CombinedTransformer.plus(context, other);
    }

    /** CoroutineContext.plus by another name: the elements of other added to context, replacing those of the same key. */
    public static Transformer plusContext(Transformer context, Transformer other) {
        return CombinedTransformer.plus(context, other);
    }

    /** CoroutineContext.Element.get (its default implementation): the element itself under its own key, else null. */
    public static TransformerElement filterByKey(TransformerElement element, TransformerKey key) {
        return key.equals(element.getKey()) ? element : null;
    }

    /** CoroutineContext.Element.minusKey (its default implementation): the empty context under its own key, else the element. */
    public static Transformer replaceMatchingKey(TransformerElement element, TransformerKey key) {
        return key.equals(element.getKey()) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** ConstraintLayout's named easings, in the order of the transitionEasing enum values. */
    public static final String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};

    private GraphicsUtils() {
    }

    /** Color(int argb): the 32 ARGB bits move to the high half of the long. */
    public static long toHighBits(int argb) {
        return ((long) argb) << 32;
    }

    /**
     * Color.toArgb(): the 32-bit ARGB of a colour; an sRGB colour holds it in its high half, any
     * other has its components clamped to 8 bits each.
     */
    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0L) {
            return (int) (color >>> 32);
        }
        return (Math.round(clamp01(ColorFormatter.alpha(color)) * 255.0f) << 24)
                | (Math.round(clamp01(ColorFormatter.red(color)) * 255.0f) << 16)
                | (Math.round(clamp01(ColorFormatter.green(color)) * 255.0f) << 8)
                | Math.round(clamp01(ColorFormatter.blue(color)) * 255.0f);
    }

    /** Color.toArgb() as a long: the fallback of Color.toColorLong for a space Android lacks. */
    public static long convertToDefault(long color) {
        return toArgb(color);
    }

    /** Color(long argb): the low 32 bits of the value are the ARGB colour. */
    public static long shiftToHigh(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /**
     * Color(red, green, blue, alpha, colorSpace): sRGB packs 8-bit ARGB in the high 32 bits; any
     * other 3-component space packs red, green and blue as half floats (bits 63-48, 47-32, 31-16),
     * alpha in 10 bits (15-6) and the space id in the low 6 bits.
     */
    public static long packColor(float red, float green, float blue, float alpha, BaseColorSpace colorSpace) {
        if (colorSpace.isSrgb()) {
            int argb = ((int) (clamp01(alpha) * 255.0f + 0.5f) << 24)
                    | ((int) (clamp01(red) * 255.0f + 0.5f) << 16)
                    | ((int) (clamp01(green) * 255.0f + 0.5f) << 8)
                    | (int) (clamp01(blue) * 255.0f + 0.5f);
            return toHighBits(argb);
        }
        if (colorSpace.getComponentCount() != 3) {
            throw new IllegalArgumentException("Color only works with ColorSpaces with 3 components");
        }
        int id = colorSpace.id;
        if (id == -1) {
            throw new IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces");
        }
        long r = toHalf(Math.max(colorSpace.lowerBound(0), Math.min(red, colorSpace.upperBound(0)))) & 0xFFFFL;
        long g = toHalf(Math.max(colorSpace.lowerBound(1), Math.min(green, colorSpace.upperBound(1)))) & 0xFFFFL;
        long b = toHalf(Math.max(colorSpace.lowerBound(2), Math.min(blue, colorSpace.upperBound(2)))) & 0xFFFFL;
        long a = (long) (clamp01(alpha) * 1023.0f + 0.5f) & 0x3FFL;
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (id & 0x3FL);
    }

    private static float clamp01(float v) {
        return v < 0.0f ? 0.0f : (v > 1.0f ? 1.0f : v);
    }

    /** IEEE 754 half-precision bits of a float, rounded to nearest even. */
    static short toHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = (bits >>> 16) & 0x8000;
        int exp = (bits >>> 23) & 0xFF;
        int mant = bits & 0x7FFFFF;
        if (exp == 0xFF) {
            return (short) (sign | 0x7C00 | (mant != 0 ? 0x200 : 0));
        }
        int e = exp - 127 + 15;
        if (e >= 0x1F) {
            return (short) (sign | 0x7C00);
        }
        if (e <= 0) {
            if (e < -10) {
                return (short) sign;
            }
            mant |= 0x800000;
            int shift = 14 - e;
            int half = mant >> shift;
            int rest = mant & ((1 << shift) - 1);
            int midpoint = 1 << (shift - 1);
            if (rest > midpoint || (rest == midpoint && (half & 1) != 0)) {
                half++;
            }
            return (short) (sign | half);
        }
        int half = (e << 10) | (mant >> 13);
        int rest = mant & 0x1FFF;
        if (rest > 0x1000 || (rest == 0x1000 && (half & 1) != 0)) {
            half++;
        }
        return (short) (sign | half);
    }

    /** Color(red, green, blue) with full alpha; each component 0..255. */
    public static long packRgb(int red, int green, int blue) {
        return toHighBits(0xFF000000 | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF));
    }

    /** MutableStateFlow(initial): a state flow holding initial (null allowed). */
    public static MutableStateFlow2 wrapNullable(Object initial) {
        return new MutableStateFlow2(initial);
    }

    /** IconCompat's toIcon: the platform Icon of a platform-backed icon, or of a resource icon (its package, else the one its name starts with, and its id). */
    public static android.graphics.drawable.Icon toPlatformIcon(androidx.core.graphics.drawable.IconCompat icon, android.content.Context context) {
        if (icon.mType == androidx.core.graphics.drawable.IconCompat.TYPE_UNKNOWN) {
            return (android.graphics.drawable.Icon) icon.mObj1;
        }
        if (icon.mType == androidx.core.graphics.drawable.IconCompat.TYPE_RESOURCE) {
            String pkg = icon.mString1;
            if (pkg == null || pkg.isEmpty()) {
                pkg = ((String) icon.mObj1).split(":", -1)[0];
            }
            return android.graphics.drawable.Icon.createWithResource(pkg, icon.mInt1);
        }
        throw new IllegalArgumentException("Unknown type");
    }

    /**
     * LayoutCoordinates.boundsInWindow: the rectangle of coords' size placed in window coordinates.
     * Ancestors here clip nothing, so clipBounds gives the same rectangle either way.
     */
    public static FloatRect boundsOf(Coordinates coords, boolean clipBounds) {
        long size = coords.getSize();
        long topLeft = coords.toWindow(0L);
        long bottomRight = coords.toWindow(((long) Float.floatToRawIntBits((int) (size >> 32)) << 32)
                | (Float.floatToRawIntBits((int) size) & 0xFFFFFFFFL));
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) bottomRight));
    }

    /**
     * Under this name the code also reaches AndroidX Lifecycle's saved-state attach step
     * (LegacySavedStateHandleController.attachHandleIfNeeded): it attaches the model's
     * SavedStateHandle controller to registry and lifecycle. A ScreenModel of this stand-in keeps no
     * such controller (it holds no closeables), so, as the library does for such a model, nothing
     * is attached.
     */
    public static void attachSavedState(ScreenModel model, Lifecycle lifecycle, SavedStateRegistry registry) {
    }
    /** Text savers (Jetpack Compose SaversKt): font style, line break, text indent, line-height trim, text-motion linearity. */
    public static final FunctionSaver cornerRadiusSpec = TextSaverLambda.saver(TextSaverLambda.FONT_STYLE);
    public static final FunctionSaver marginSpec = TextSaverLambda.saver(TextSaverLambda.LINE_BREAK);
    public static final FunctionSaver insetSpec = TextSaverLambda.saver(TextSaverLambda.TEXT_INDENT);
    public static final FunctionSaver paddingSpec = TextSaverLambda.saver(TextSaverLambda.TRIM);
    public static final FunctionSaver sizeSpec = TextSaverLambda.saver(TextSaverLambda.LINEARITY);

    /** DefaultComplicationDataSourcePolicy.inflate (AndroidX Wear): the data-source policy of the nodeName element. */
    public static IntCollection parseDataSources(android.content.res.Resources resources, android.content.res.XmlResourceParser parser, String nodeName) {
        return IntCollection.inflate(resources, parser, nodeName);
    }
}
