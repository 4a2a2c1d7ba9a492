// Stand-in for Kotlin's Intrinsics (renamed internal): null-safe equality, lateinit checks and small
// helpers that the library code calls. Not final: Compose code also uses the name as a type (SpanStyle.drawStyle).
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.UninitializedPropertyAccessException;

public class ObjectsUtil {
    // Null-safe equality (Intrinsics.areEqual).
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Kotlin's Char.isWhitespace: Java whitespace or a Unicode space separator. */
    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    // lateinit property read before it was set.
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    public static CancellationException createCancellationException(String message, Throwable cause) {
        CancellationException e = new CancellationException(message);
        e.initCause(cause);
        return e;
    }

    /**
     * The value rounded to one decimal, as Compose prints sizes and rects: 1.25f gives "1.3",
     * 3f gives "3.0".
     */
    public static String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int truncated = (int) shifted;
        float decimal = shifted - truncated;
        int rounded = decimal >= 0.5f ? truncated + 1 : truncated;
        return String.valueOf(rounded / 10f);
    }

    // The glucose graph's time and value mapping (GlucoseGraphDrawable), done by PlotSettings.
    public static float timeToPosition(long startTime, float window, PlotSettings settings, long time) {
        return settings.position(startTime, window, time);
    }

    public static float interpolate(float height, Interpolator2 offset, float minY, float maxY, float value) {
        return PlotSettings.valueToY(height, offset, minY, maxY, value);
    }

    /** The composable a restart lambda re-runs with a content colour, a text and content; its body is not in this project. */
    public static void render(ContentColor contentColor, String text, ColorList content, Composer2 composer, int changed) {
        throw new UnsupportedOperationException("not available: the composable of a content colour, text and content");
    }

    /**
     * The history chart's span factors, picked by RangeChoice's index (one unit is two hours). The
     * table is stated nowhere: not available, so reading a factor fails.
     */
    public static int[] rangeFactors;

    /**
     * The chart range for a span factor: it ends at settings.endTime (0 for now) and reaches back
     * factor times two hours; no point is selected.
     */
    public static GraphContext buildRange(RangeSettings settings, int factor) {
        long end = settings.endTime == 0L ? System.currentTimeMillis() : settings.endTime;
        return new GraphContext(end - factor * 2L * 60L * 60L * 1000L, end, null);
    }

    /** A renamed composable (ActionDispatcher2 kind 2 restarts it); its body is not in this project. */
    public static void render(int changed, Composer2 composer) {
        throw new UnsupportedOperationException("not available: the composable ActionDispatcher2 kind 2 restarts");
    }

    /** The two buttons' content lambdas (ContentLambda2 kind 1); their bodies are not in this project. */
    public static final TriFunction firstContent = (scope, composer, changed) -> {
        throw new UnsupportedOperationException("not available: the first button's content");
    };
    public static final TriFunction secondContent = (scope, composer, changed) -> {
        throw new UnsupportedOperationException("not available: the second button's content");
    };

    /** The graph's offsets recomputed from the current ones (ContinuationWorker); the rule is not in this project. */
    public static NamedValue computeOffsets(QueryContext graph, long first, long second) {
        throw new UnsupportedOperationException("not available: how the graph's offsets are recomputed");
    }
}
