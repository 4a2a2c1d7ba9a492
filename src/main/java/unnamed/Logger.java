package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

/**
 * The app's logger. Every message goes to android.util.Log under its tag; the static flags let
 * callers skip building messages when logging is off.
 */
public class Logger {
    /** Messages are built and logged only while this is set. */
    public static volatile boolean enabled = true;
    /** Debug-level details. */
    public static volatile boolean debugEnabled = true;
    /** Very chatty traces (raw packets and the like). */
    public static volatile boolean verbose = false;

    private static final String DEFAULT_TAG = "Logger";

    private static String msg(String message) {
        return message == null ? "null" : message;
    }

    /**
     * While the trace log is on (the log panel's switch, Natives.dolog), a message is also added to
     * the app's trace.log, and while the logcat capture is on (Natives.dologcat) to logcat.txt: the
     * files the log panel shows, sizes and exports.
     */
    private static synchronized void toTraceFile(String level, String tag, String message) {
        android.content.Context context = tk.gardetor.Applic.appContext;
        if (context == null) return;
        String line = level + " " + tag + ": " + msg(message) + "\n";
        if (tk.gardetor.Natives.islogging()) appendTo(context, "trace.log", line);
        if (tk.gardetor.Natives.islogcat()) appendTo(context, "logcat.txt", line);
    }

    private static void appendTo(android.content.Context context, String name, String line) {
        try (java.io.Writer out = new java.io.FileWriter(new java.io.File(context.getFilesDir(), name), true)) {
            out.write(line);
        } catch (java.io.IOException e) {
            Log.w(DEFAULT_TAG, name, e);
        }
    }

    // Verbose and debug.

    public static void trace(String tag, String message) {
        toTraceFile("V", tag, message);
        Log.v(tag, msg(message));
    }

    public static void debug(String tag, String message) {
        toTraceFile("D", tag, message);
        Log.d(tag, msg(message));
    }

    // Info.

    public static void info(String tag, String message) {
        toTraceFile("I", tag, message);
        Log.i(tag, msg(message));
    }

    // Warnings.

    public static void warn(String tag, String message) {
        toTraceFile("W", tag, message);
        Log.w(tag, msg(message));
    }

    public static void warn(String tag, String message, Throwable th) {
        toTraceFile("W", tag, message + " " + th);
        Log.w(tag, msg(message), th);
    }

    // Errors.

    public static void error(String message) {
        toTraceFile("E", DEFAULT_TAG, message);
        Log.e(DEFAULT_TAG, msg(message));
    }

    public static void error(String tag, String message) {
        toTraceFile("E", tag, message);
        Log.e(tag, msg(message));
    }

    public static void error(String tag, String message, Throwable th) {
        toTraceFile("E", tag, message + " " + th);
        Log.e(tag, msg(message), th);
    }

    public static void error(String tag, Throwable th) {
        toTraceFile("E", tag, String.valueOf(th));
        Log.e(tag, String.valueOf(th), th);
    }

    /** printf-style message under the default tag. */
    public static void format(String format, Object... args) {
        Log.i(DEFAULT_TAG, String.format(Locale.US, format, args));
    }

    /** Logs the label followed by the bytes in hex, e.g. "NFC res: 0a ff 12". */
    public static void showBytes(String label, byte[] bytes) {
        StringBuilder sb = new StringBuilder(msg(label));
        if (bytes == null) {
            sb.append("null");
        } else {
            for (byte b : bytes) {
                sb.append(String.format(Locale.US, "%02x ", b & 0xff));
            }
        }
        Log.i(DEFAULT_TAG, sb.toString().trim());
    }

    // Preconditions.
    /** Throws IllegalStateException with the formatted message when the condition is false. */
    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(Locale.US, format, args));
        }
    }

    /** Throws IllegalArgumentException with the formatted message when the condition is false. */
    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(Locale.US, format, args));
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // Subscription tables: a key maps to the set of callbacks registered for it.
    public static PropertySet newPropertySet() {
        return new PropertySet();
    }

    /** Registers value under key; a value already there for the key is not added twice. */
    @SuppressWarnings("unchecked")
    public static void addEntry(PropertySet table, Object key, Object value) {
        Object values = table.get(key);
        if (values == null) {
            values = new LinkedHashSet<Object>();
            table.put(key, values);
        }
        ((LinkedHashSet<Object>) values).add(value);
    }

    /** Drops value from every key; keys left without values are removed. */
    public static void removeEntry(PropertySet table, Object value) {
        Iterator<Map.Entry<Object, Object>> it = table.entrySet().iterator();
        while (it.hasNext()) {
            LinkedHashSet<?> values = (LinkedHashSet<?>) it.next().getValue();
            values.remove(value);
            if (values.isEmpty()) {
                it.remove();
            }
        }
    }

    /**
     * The view-model store owner set on the view or the nearest ancestor (view tag 2131428107),
     * or null.
     */
    public static Object findViewTreeOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(2131428107);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Whether a sensor reading stands apart from a neighbouring one: both are finite and positive,
     * and they differ by at least 1.5 mmol/L and by at least 18% in raw current (relative to the
     * neighbour), the same test the driver applies to the first history records.
     */
    public static boolean diverges(float mmol, float neighborMmol, int raw, int neighborRaw) {
        if (!(Math.abs(mmol) <= Float.MAX_VALUE) || !(Math.abs(neighborMmol) <= Float.MAX_VALUE)
                || !(mmol > 0.0f) || !(neighborMmol > 0.0f) || raw <= 0 || neighborRaw <= 0) {
            return false;
        }
        float mmolDelta = Math.abs(mmol - neighborMmol);
        float rawDelta = (float) Math.abs(raw - neighborRaw) / neighborRaw;
        return mmolDelta >= 1.5f && rawDelta >= 0.18f;
    }
}
