/*
 * Combines a colour callback for the floating overlay, identity and no-op implementations of
 * several small interfaces, and transfer curves chosen by kind. It also provides static helpers
 * that throw common exceptions with composed messages. Every throw helper always throws, so a
 * caller can use one to end a code path. The transfer curves map one channel value at a time:
 * kinds 1 and 2 compute the sRGB curves in closed form, and higher kinds interpolate in
 * TransferCurves tables.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import tk.gardetor.Applic;

public final class ColorListener implements Disableable, FloatMapper, PointBuilder, IntCallback, TransferFunction {

    /**
     * Chooses the curve in applyTransfer; buildPoints returns the same result for every kind.
     */
    public final int kind;

    public ColorListener(int i) {
        kind = i;
    }

    public static ContentCaptureSession asContentCaptureSession(Object o) {
        // Plain cast: other types throw ClassCastException and null passes through.
        return (ContentCaptureSession) o;
    }

    /** Kotlin's KotlinNothingValueException, after a call that returns Nothing came back. */
    public static void throwUnsupported() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void throwMissingFields() {
        // Uses the int constructor, which leaves the exception's message null.
        throw new MissingFieldsException(0);
    }

    /** WorkManager Data's serializer met a value type it can't write (prefix then the type's name). */
    public static void failUnsupported(String typeName, String prefix) {
        throw new IllegalArgumentException(prefix + typeName);
    }

    /** WorkManager Data's reader met bytes it can't read. */
    public static void failFormat(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(Object o) {
        // o must not be null, since its toString() becomes the whole message.
        throw new IllegalStateException(o.toString());
    }

    public static void throwIllegalArgument(Object o, String prefix) {
        // The message is prefix followed by String.valueOf(o), so a null o gives prefix + "null".
        String message = new StringBuilder(prefix).append(o).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third) {
        // Concatenates prefix and the three values in order, with no separators.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwRuntime(Object o, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(o).toString());
    }

    public static void throwIllegalStateMessage(Object o, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(o).toString().toString());
    }

    public static void throwIllegalStatePrefixed(Object o, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(o).toString());
    }

    public static void throwIllegalStateWithValue(Object o, String prefix) {
        String message = new StringBuilder(prefix).append(o).toString();
        throw new IllegalStateException(message);
    }

    // sets the floating view's background or foreground color
    @Override
    public void accept(final int col) {
        // Logs the colour in hex, e.g. 0xFF00FF00 logs col=ff00ff00.
        if (Logger.enabled) Logger.debug("FloatingConfig", String.format(Applic.locale, "col=%x", Integer.valueOf(col)));
        if (Logger.enabled) StringHelpers.sendLabeledMessage(col,"setcolor(",")","FloatingConfig");
        // Only one layer is changed per call; the layer not chosen keeps its colour.
        if (BoundsUtils.useBackgroundLayer)
            FloatingConfig.setbackgroundcolor(col);
        else 
            FloatingConfig.setforegroundcolor(col);
        View view = FloatingConfig.view;
        // postInvalidate may be called from any thread; the redraw is skipped when no view exists
        // yet.
        if (view!=null)
           view.postInvalidate();
    }

    @Override
    public float convert(float v) {
        // Identity mapping: every input is returned unchanged.
        return v;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public int[] buildPoints(AnimatedView view, final int x, final int y) {
        switch (kind) {
            case 17:
                return new int[] { x, y };
            default:
                return new int[] { x, y };
        }
    }

    @Override
    public double applyTransfer(double x) {
        // Kinds 3 and 4 read forwardTable, while kind 5 and every other value above 2 read
        // inverseTable; kinds 3 and 5 use the Wrapped variants.
        switch (kind) {
            case 1:
                return sRgbEncode(x);
            case 2:
                return sRgbDecode(x);
            case 3:
                float[] array = TransferCurves.lookup;
                return TransferCurves.interpolateWrapped(TransferCurves.forwardTable, x);
            case 4:
                array = TransferCurves.lookup;
                return TransferCurves.interpolate(TransferCurves.forwardTable, x);
            case 5:
                array = TransferCurves.lookup;
                return TransferCurves.interpolateInverseWrapped(TransferCurves.inverseTable, x);
            default:
                array = TransferCurves.lookup;
                return TransferCurves.interpolateInverse(TransferCurves.inverseTable, x);
        }
    }

    /**
     * Linearizes an sRGB-encoded value with the standard piecewise curve: below 0.04045 it is
     * n/12.92, above it is ((n+0.055)/1.055)^2.4. E.g. 0.5 gives about 0.214 and 0.02 gives about
     * 0.00155. The curve is applied to the magnitude and the sign is restored, so -0.5 gives about
     * -0.214.
     */
    private static double sRgbDecode(final double x) {
        final double n = (x < 0.0) ? (-x) : x;
        return Math.copySign(n >= 0.04045 ? Math.pow(0.9478672985781991 * n + 0.05213270142180095, 2.4)
                : n * 0.07739938080495357, x);
    }

    /**
     * Inverse of sRgbDecode: the threshold 0.0031308 is 0.04045/12.92, so the two pieces meet;
     * 0.214 maps back to about 0.5, and negative inputs mirror through copySign.
     */
    private static double sRgbEncode(final double x) {
        final double n = (x < 0.0) ? (-x) : x;
        return Math.copySign(n >= 0.0031308049535603718
                ? (Math.pow(n, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                : n / 0.07739938080495357, x);
    }
}
