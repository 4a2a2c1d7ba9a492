// Stand-in for small library helpers (renamed internals): Kotlin precondition checks and the
// Material color utilities' HCT solver math (CAM16 adaptation, sRGB delinearization).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Checks {
    private Checks() {
    }

    /** ViewModelProvider's key of the extra that holds a model's key in its store. */
    public static final Key VIEW_MODEL_KEY = new Key(1);

    /**
     * kotlinx.coroutines' getOrCreateCancellableContinuation: a cancellable continuation (resume
     * mode 2, reusable) over the intercepted continuation of a suspending call.
     */
    public static CancellableContinuation cancellable(Continuation intercepted) {
        return new CancellableContinuation(2, intercepted);
    }

    // Kotlin checks.
    public static boolean equalsInt(Object value, int expected) {
        return value instanceof Integer && (Integer) value == expected;
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** A count or index that must not be negative. */
    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }

    /** Kotlin's checkRadix: the radix itself when it is within 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException(
                    "radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** Random pick from an empty range, e.g. "Cannot get random in empty range: 0..-1". */
    public static void failWith(Object range, String message) {
        throw new IllegalArgumentException(message + range);
    }

    /** Drops the frames of the given class from the top of the trace (Intrinsics.sanitizeStackTrace). */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        List<StackTraceElement> kept = new ArrayList<>();
        for (int i = last + 1; i < stack.length; i++) {
            kept.add(stack[i]);
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }

    // HCT solver math.
    /** Linear RGB (0..100) to luminance Y. */
    public static final double[] Y_FROM_LINEAR_RGB = {0.2126, 0.7152, 0.0722};

    /** Scaled-discount CAM16 components back to linear RGB. */
    public static final double[][] SCALED_TO_LINEAR_RGB = {
            {1373.2198709594231, -1100.4251190754821, -7.278681089101213},
            {-271.815969077903, 559.6580465940733, -32.46047482791194},
            {1.9622899599665666, -57.173814538844006, 308.7233197812385},
    };

    /** Linear RGB to scaled-discount CAM16 components (the inverse of the above). */
    private static final double[][] LINEAR_RGB_TO_SCALED = {
            {0.001200833568784504, 0.002389694492170889, 0.0002795742885861124},
            {0.0005891086651375999, 0.0029785502573438758, 0.0003270666104008398},
            {0.00010146692491640572, 0.0005364214359186694, 0.0032979401770712076},
    };

    /**
     * The 255 linear values (0..100) halfway between neighbouring 8-bit sRGB steps: plane i is
     * the linearized value of (i + 0.5) / 255.
     */
    public static final double[] CRITICAL_PLANES = new double[255];

    static {
        for (int i = 0; i < 255; i++) {
            double normalized = (i + 0.5) / 255.0;
            double linear = normalized <= 0.040449936
                    ? normalized / 12.92
                    : Math.pow((normalized + 0.055) / 1.055, 2.4);
            CRITICAL_PLANES[i] = linear * 100.0;
        }
    }

    /** Inverse of the CAM16 chromatic adaptation of one component. */
    public static double unadapt(double adapted) {
        double abs = Math.abs(adapted);
        double base = Math.max(0.0, 27.13 * abs / (400.0 - abs));
        return Math.signum(adapted) * Math.pow(base, 1.0 / 0.42);
    }

    private static double adapt(double component) {
        double af = Math.pow(Math.abs(component), 0.42);
        return Math.signum(component) * 400.0 * af / (af + 27.13);
    }

    /** CAM16 hue angle in radians of a linear RGB color. */
    public static double hueOf(double[] linrgb) {
        double[] scaled = new double[3];
        for (int row = 0; row < 3; row++) {
            double[] m = LINEAR_RGB_TO_SCALED[row];
            scaled[row] = linrgb[0] * m[0] + linrgb[1] * m[1] + linrgb[2] * m[2];
        }
        double rA = adapt(scaled[0]);
        double gA = adapt(scaled[1]);
        double bA = adapt(scaled[2]);
        double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
        double b = (rA + gA - 2.0 * bA) / 9.0;
        return Math.atan2(b, a);
    }

    private static double sanitizeRadians(double angle) {
        return (angle + Math.PI * 8) % (Math.PI * 2);
    }

    /** Whether going counter-clockwise from a, b comes before c. */
    public static boolean isCyclicOrder(double a, double b, double c) {
        return sanitizeRadians(b - a) < sanitizeRadians(c - a);
    }

    /** A linear RGB component within 0..100. */
    public static boolean isInRange(double x) {
        return 0.0 <= x && x <= 100.0;
    }

    /** Linear component (0..100) to its sRGB value on the 0..255 scale, not rounded. */
    public static double trueDelinearized(double rgbComponent) {
        double normalized = rgbComponent / 100.0;
        double delinearized = normalized <= 0.0031308
                ? normalized * 12.92
                : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return delinearized * 255.0;
    }

    // Compose geometry: an IntSize (width in the high 32 bits, height in the low 32 bits) as a
    // Size (the same halves as float bits), e.g. 1080 x 2400 gives 1080.0 x 2400.0.
    public static long toFloatSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * PaddingValues(horizontal, vertical) with its defaults mask: bit 0 set gives horizontal its
     * default 0 dp; vertical is not passed here and takes its default 0 dp.
     */
    /** Modifier.padding(start, top, end, bottom); mask names the arguments left to their default (0dp). */
    public static Chainable paddingEdges(Chainable modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /** Modifier.background(color, shape). */
    public static Chainable background(Chainable modifier, long color, Object shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Chainable padding(Chainable modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static PaddingValues uniformPadding(float horizontal, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0f : horizontal;
        return new PaddingValues(h, 0.0f, h, 0.0f);
    }

    // AndroidX Wear complications: an empty text is sent as no text.
    public static ComplicationTextSource simplify(ComplicationTextSource text) {
        return text == ComplicationTextSource.EMPTY_TEXT ? null : text;
    }

    /** AndroidX Wear's ComplicationType.fromWireType: the kind with this wire type. */
    public static ComplicationKind toSemanticType(int wireType) {
        for (ComplicationKind kind : ComplicationKind.values()) {
            if (kind.wireType == wireType) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Unknown complication wire type " + wireType);
    }

    // AndroidX Wear complications: a validity range other than ALWAYS is written as start and end times.
    public static void applyTimeRange(ValidityRange range, WireDataBuilder builder) {
        if (range == null || range == ValidityRange.ALWAYS) {
            return;
        }
        builder.setStartDateTimeMillis(range.startMillis);
        builder.setEndDateTimeMillis(range.endMillis);
    }

    /** PaddingValues(start, top, end, bottom) with Kotlin default arguments (see PaddingValues(float, float, int)). */
    public static PaddingValues of(float first, float second, int defaults) {
        return new PaddingValues(first, second, defaults);
    }

    /** The app's scaffold (modifier, time text, container and content colour, content): the content composed in place with its box scope (no renderer here, so no background is drawn). */
    public static void surface(Chainable modifier, Object shape, long color, long contentColor, ComposableLambda2 content, Composer2 composer, int changed) {
        content.invoke(new ComposeScope() { }, composer, 0);
    }

    /** The IndicationSpec made from the two values given (defaults: the Kotlin default-argument mask, which leaves them as given). */
    public static IndicationSpec createSpec(float first, float second, int defaults) {
        return new IndicationSpec(first, second);
    }
}
