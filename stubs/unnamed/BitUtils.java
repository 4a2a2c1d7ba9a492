// Stand-in for Kotlin/kotlinx internal helpers (renamed internals gathered under one name): shared markers and small helpers.
package unnamed;

public class BitUtils {
    /** Marks a slot that holds no value yet (kotlinx.coroutines' internal NULL symbol). */
    public static final Object UNSET = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    /**
     * The IEEE-754 bit pattern of a float stored as a raw int. Stored values already hold the
     * float's own bits, so the pattern passes through unchanged.
     */
    public static int transformBits(int storedBits) {
        return storedBits;
    }

    /** AndroidX Wear's ComplicationProviderInfo.toApiComplicationDataSourceInfo(): the wearable-support info as a DataSourceInfo. */
    public static DataSourceInfo toDataSourceInfo(android.support.wearable.complications.ComplicationProviderInfo info) {
        return new DataSourceInfo(info.appName, info.providerName, info.providerIcon, info.complicationType, info.providerComponentName);
    }

    /** Kotlin's Float.roundToInt(): the nearest int, ties up; NaN throws. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Kotlin's Float.roundToLong(): the nearest long, ties up; NaN throws. */
    public static long roundToLong(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
    /**
     * Kotlin's Long.toDuration(unit): the raw Duration of value in unit, in nanoseconds while they
     * fit, else in whole milliseconds clamped to the infinite durations.
     */
    public static long toDuration(long value, TimeScale unit) {
        long maxNsInUnit = unit.timeUnit.convert(4611686018426999999L, java.util.concurrent.TimeUnit.NANOSECONDS);
        if (-maxNsInUnit <= value && value <= maxNsInUnit) {
            return java.util.concurrent.TimeUnit.NANOSECONDS.convert(value, unit.timeUnit) << 1;
        }
        long millis = java.util.concurrent.TimeUnit.MILLISECONDS.convert(value, unit.timeUnit);
        return (Math.max(-4611686018427387903L, Math.min(4611686018427387903L, millis)) << 1) + 1L;
    }

    /** Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick), enabled, with haptic feedback. */
    public static Chainable combinedClick(Chainable modifier, ColorList onClick, ColorList onLongClick) {
        return modifier.then(new ActionElement(onClick, onLongClick, null, null, null, null, true, true));
    }

    /**
     * The notification's current reading (resolveNotificationCurrentSnapshot): the newest stored reading when it
     * comes from sensor (null: whichever sensor sent last) and is at most maxAgeMs old; bit 0 of mask (Kotlin's
     * default) lifts the age limit, as in CurrentData.latest. Null when there is none.
     */
    public static GlucoseSnapshot resolveSnapshot(long maxAgeMs, String sensor, int mask) {
        GlucoseReading reading = tk.gardetor.OutboundApi.currentReadingOrNull();
        if (reading == null || (sensor != null && !sensor.equals(reading.sensorId))) {
            return null;
        }
        if ((mask & 1) == 0 && System.currentTimeMillis() - reading.timeMillis > maxAgeMs) {
            return null;
        }
        return new GlucoseSnapshot(reading);
    }

    /** Wear Compose Material's IconButton (renamed internal): a Button node (ButtonComposables.button, same defaults) whose content takes no scope. */
    public static void drawIcon(ColorList onClick, Chainable modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            ComposableLambda2 content, Composer2 composer, int changed, int changed1, int defaults) {
        ButtonComposables.button(onClick, modifier, enabled, colors, interactionSource, shape,
                (Action) (innerComposer, innerChanged) -> content.invoke(innerComposer, innerChanged), composer, changed, changed1, defaults);
    }

    /** A renamed composable (ContinuationWrapper variant 0 restarts it): only its restart is in this project, not its body. */
    public static void colorListContent(ColorList onClick, Chainable modifier, TriFunction label, boolean enabled, StyleConfig style,
            SwitchIconProvider icons, ContentSource source, LayoutScope scope, ComposableLambda2 content, Composer2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("not available: the composable that ContinuationWrapper variant 0 restarts");
    }
}
