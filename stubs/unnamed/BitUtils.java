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
}
