/*
 * Stateless static helpers. Most of them append parts to a StringBuilder in a fixed order and then
 * return the builder for further appends, return the finished String, or hand it to Logger under a
 * tag at info, warn or error level. Others map palette names to int codes, mix a value into a hash
 * step of the form (hash + a) * b, read a float from an IntSource through a bit transform, and
 * open an Android trace section. In several helpers the parameter order differs from the append
 * order, so callers must match by position.
 */
package unnamed;

import android.os.Trace;

/**
 * Abstract with only static members, so it serves as a namespace and is never instantiated.
 */
public abstract class StringHelpers {
    /**
     * Matching is exact and case-sensitive: "VIBRANT" gives 2, "vibrant" falls through to the
     * warning and gives 0.
     */
    public static int paletteFromName(String name) {
        if (name != null) {
            if (name.equals("MUTED")) {
                return 1;
            }
            if (name.equals("VIBRANT")) {
                return 2;
            }
            if (name.equals("AURORA")) {
                return 3;
            }
            if (name.equals("GDH_LIKE")) {
                return 4;
            }
            if (name.equals("CUSTOM")) {
                return 5;
            }
            Logger2.warn("No enum constant tk.gardetor.GlucoseRangeColors.Palette.".concat(name));
            return 0;
        }
        // If throwNullPointer returns rather than throws, the result for null is 0, the same as an
        // unknown name.
        MeasureKind.throwNullPointer("Name is null");
        return 0;
    }

    /**
     * The message is a, then value, then b; for example (3, "count=", " items") logs "count=3
     * items" at info level.
     */
    public static void sendLabeledMessage(int value, String a, String b, String tag) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(value);
        builder.append(b);
        Logger.info(tag, builder.toString());
    }

    /**
     * Null does nothing. Every non-null value throws ClassCastException.
     */
    public static void endTraceIfPresent(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Logs a followed by value as a warning; ("retry ", 2) logs "retry 2".
     */
    public static void sendNumberedMessage(String a, int value, String tag) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(value);
        Logger.warn(tag, builder.toString());
    }

    /**
     * The three strings are joined with no separator before being logged at error level.
     */
    public static void sendJoinedMessage(String a, String b, String c, String tag) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        Logger.error(tag, builder.toString());
    }

    public static void validateFiveInts(int a, int b, int c, int d, int e) {
        Checks.check(a);
        Checks.check(b);
        Checks.check(c);
        Checks.check(d);
        Checks.check(e);
    }

    /**
     * Integer.hashCode(a) is a itself, so this is a plain sum: (1, 2, 3) gives 6, and int overflow
     * wraps around silently.
     */
    public static int hashIntsThree(int a, int b, int c) {
        return Integer.hashCode(a) + b + c;
    }

    public static int hashIntsFour(int a, int b, int c, int d) {
        return Integer.hashCode(a) + b + c + d;
    }

    /**
     * Long.hashCode folds the high and low 32 bits with XOR; for value 5, a 1 and b 31 the result
     * is (5 + 1) * 31 = 186.
     */
    public static int hashLongMix(int a, int b, long value) {
        return (Long.hashCode(value) + a) * b;
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static int hashStringMix(int a, String value, int b) {
        return (value.hashCode() + a) * b;
    }

    /**
     * The raw int is passed through BitUtils.transformBits before it is reinterpreted as IEEE
     * float bits.
     */
    public static float readFloatAt(IntSource source, int index) {
        int value = source.valueAt(index);
        return Float.intBitsToFloat(BitUtils.transformBits(value));
    }

    public static int hashFloatMix(float value, int a, int b) {
        return (Float.hashCode(value) + a) * b;
    }

    /**
     * The append order is value, a, c, b, d; for example (1, "x=", 2, ", y=", ")") builds "x=1,
     * y=2)".
     */
    public static StringBuilder newBuilderIntMixed(int a, String value, int b, String c, String d) {
        StringBuilder builder = new StringBuilder(value);
        builder.append(a);
        builder.append(c);
        builder.append(b);
        builder.append(d);
        return builder;
    }

    public static StringBuilder newBuilderFloatPair(String a, float b, String value, float c, String d) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(value);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    public static StringBuilder newBuilderIntString(String a, int b, String value) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(value);
        return builder;
    }

    /**
     * Trace.beginSection must be balanced by Trace.endSection on the same thread; the returned
     * TraceSection is created before the section opens.
     */
    public static TraceSection beginTrace(String name) {
        TraceSection section = new TraceSection();
        Trace.beginSection(name);
        return section;
    }

    public static StringBuilder newBuilderStringsFour(String a, String value, String b, String c, String d) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(value);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    /**
     * The append order is b, a, c, value; for example (4, 7, "w=", " h=") appends "w=4 h=7".
     */
    public static void appendFieldPairs(int a, int value, String b, String c, StringBuilder builder) {
        builder.append(b);
        builder.append(a);
        builder.append(c);
        builder.append(value);
    }

    /**
     * Finishes the builder with the int and then the char, and returns the whole accumulated text.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String buildIntString(int a, String value) {
        StringBuilder builder = new StringBuilder(value);
        builder.append(a);
        return builder.toString().toString();
    }

    /**
     * Same order as newBuilderIntMixed, but returns the String instead of the builder.
     */
    public static String buildMixedFive(int a, String value, int b, String c, String d) {
        StringBuilder builder = new StringBuilder(value);
        builder.append(a);
        builder.append(c);
        builder.append(b);
        builder.append(d);
        return builder.toString();
    }

    /**
     * StringBuilder.append(Object) uses String.valueOf, so a null value appears as "null".
     */
    public static String buildWithObject(String a, Labeled value, String b) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(value);
        builder.append(b);
        return builder.toString();
    }

    public static String concatFiveStrings(String a, String value, String b, String c, String d) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(value);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static void appendLongField(StringBuilder builder, String a, long value, String b) {
        builder.append(a);
        builder.append(value);
        builder.append(b);
    }

    /**
     * value is appended third, after a and b, not in parameter-list position.
     */
    public static void appendStringsFour(StringBuilder builder, String a, String b, String value, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(value);
        builder.append(c);
    }

    // Added for other classes' callers.

    /** The five parts in order, e.g. ("Shadow(color=", color, ", offset=", offset, ", blurRadius="). */
    public static StringBuilder concatToBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The four parts in order, e.g. ("calibrate?ts=", time, "&user=", user). */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d) {
        return new StringBuilder(a).append(b).append(c).append(d);
    }

    /**
     * A null b or d becomes "null" in the text instead of throwing.
     */
    public static String concat(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String concat(String a, Object value, String b) {
        return new StringBuilder(a).append(value).append(b).toString();
    }

    /** Appends the four parts in order. */
    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** a + value + b, logged at info level under tag. */
    public static void logJoined(String a, Object value, String b, String tag) {
        // Same message shape as logJoined's warning twin warnJoined; only the log level differs.
        Logger.info(tag, new StringBuilder(a).append(value).append(b).toString());
    }

    /** First index of ch at or after start; the last argument is the default mask. */
    public static int indexOf(String s, char ch, int start, int defaultsMask) {
        return s.indexOf(ch, start);
    }

    /** a + value + b at warning level. */
    public static void warnAround(int value, String a, String b, String tag) {
        // Parameter order is value first, but value is placed between a and b in the logged text.
        Logger.warn(tag, new StringBuilder(a).append(value).append(b).toString());
    }

    public static void warnJoined(String a, Object value, String b, String tag) {
        Logger.warn(tag, new StringBuilder(a).append(value).append(b).toString());
    }
}
