/*
 * A function object whose kind, fixed at construction, picks one of many small conversions in
 * invoke; the argument must be of the type that the chosen case casts to. The cases cover string
 * trimming and checks, hex formatting, pipe-separated key/value encoding with matching parsers,
 * field access on pairs and triples, handle release, composition-local lookups, and side effects
 * that return KotlinUnit. Cases 7, 8, 11, 12 and 22 do nothing and return KotlinUnit, and any kind
 * not listed reads the first field of a ValueTriple.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

import tk.gardetor.CloneRecoveryWake;
import tk.gardetor.WearToggleSync;

public final class ValueMapper implements ComposeLambda2 {

    public final int kind;
    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object x) {
        Object p0 = x;
        switch (kind) {
            case 0:
                return StringUtils.trim((String) p0).toString();
            case 1:
                // True for any non-empty string, including one that is only whitespace.
                return ((String) p0).length() > 0;
            case 2:
                // Gives two uppercase hex digits per byte, and a negative byte is shown unsigned;
                // e.g. -1 gives FF and 10 gives 0A.
                return String.format(Locale.US, "%02X", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
            case 3:
                // Releases through AppUtils.releaseHandle here, while case 4 calls the handle's
                // own release.
                AppUtils.releaseHandle((TaskHandle) p0);
                return KotlinUnit.INSTANCE;
            case 4:
                ((TaskHandle) p0).release();
                return KotlinUnit.INSTANCE;
            case 5:
                return Boolean.TRUE;
            case 6:
                BleErrorEvent event = (BleErrorEvent) p0;
                Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                // Joins time, sensorId and status with tabs. The text fields are URL-safe Base64
                // without padding, so they never contain a tab; e.g. sensorId "ab" becomes "YWI".
                return CollectionUtils.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{String.valueOf(event.atMs),
                        encoder.encodeToString(event.sensorId.getBytes(Utf8.CHARSET)),
                        encoder.encodeToString(event.status.getBytes(Utf8.CHARSET))}), "\t", null, null, null, 62);
            case 7:
            case 8:
                return KotlinUnit.INSTANCE;
            case 9: {
                LocalConsumer consumer = (LocalConsumer) p0;
                Context context = (Context) CompositionLocals.currentValueOf(consumer, CompositionLocals.LocalContext);
                // Devices that report the leanback feature get TvStyle; all others get
                // DefaultStyle.
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return DefaultStyle.INSTANCE;
                }
                return TvStyle.INSTANCE;
            }
            case 10:
                return ((LabeledValue) p0).value;
            case 11:
            case 12:
                return KotlinUnit.INSTANCE;
            case 13:
                return CloneRecoveryWake.onWake((Long) p0);
            case 14: {
                NamedValue pair = (NamedValue) p0;
                // Inverse of case 15, e.g. ("mode", "Fast") gives "mode|Fast".
                return (String) pair.first + "|" + (String) pair.second;
            }
            case 15: {
                // parses "key|value"; the key is lower-cased, an empty or further split value gives null
                String text = (String) p0;
                // The key is the trimmed text before the first '|' and must be non-empty. E.g. "
                // Mode | Fast " gives ("mode", "Fast"), and "a|b|c" gives null because its value
                // still holds a '|'.
                String key = StringUtils.trim(StringUtils.substringBefore(text, '|')).toString();
                String lowerKey = null;
                if (key != null && key.length() > 0) {
                    Locale locale = Locale.ROOT;
                    lowerKey = key.toLowerCase(locale);
                }
                if (lowerKey == null) {
                    return null;
                }
                String value = StringUtils.trim(StringUtils.substringAfter('|', text, "")).toString();
                if (value.length() <= 0 || StringUtils.containsChar(value, '|')) {
                    return null;
                }
                return new NamedValue(lowerKey, value);
            }
            case 16: {
                NamedValue pair = (NamedValue) p0;
                // Writes the numeric code, so case 17 can read it back through
                // CodedValues.fromCode.
                return (String) pair.first + "|" + ((CodedValue) pair.second).code;
            }
            case 17: {
                // parses "key|code"; a missing or bad code counts as 0
                String text = (String) p0;
                String key = StringUtils.trim(StringUtils.substringBefore(text, '|')).toString();
                String lowerKey = null;
                if (key != null && key.length() > 0) {
                    Locale locale = Locale.ROOT;
                    lowerKey = key.toLowerCase(locale);
                }
                if (lowerKey == null) {
                    return null;
                }
                // The fallback "0" covers text with no '|', and toIntOrNull covers non-numbers;
                // e.g. "k|x7" gives code 0 and "k|3" gives code 3.
                Integer code = NumberParsing.toIntOrNull(StringUtils.trim(StringUtils.substringAfter('|', text, "0")).toString());
                int codeValue = code != null ? code.intValue() : 0;
                return new NamedValue(lowerKey, CodedValues.fromCode(codeValue));
            }
            case 18:
                return ((ValueTriple) p0).first;
            case 19:
                return ((ValueTriple) p0).second;
            case 20:
                return ((ValueTriple) p0).third;
            case 21:
                WearToggleSync.sendToggle("p", "prediction", (Boolean) p0);
                return KotlinUnit.INSTANCE;
            case 22:
                return KotlinUnit.INSTANCE;
            case 23: {
                Object node = p0;
                if (node instanceof LayoutNode && ((LayoutNode) node).deactivated) {
                    // This only reports the problem; the call still returns KotlinUnit.
                    ComposeErrors.reportError("Apply is called on deactivated node " + node);
                }
                return KotlinUnit.INSTANCE;
            }
            case 24:
                // True unless the chain is a CombinedChain.
                return !((Chainable) p0 instanceof CombinedChain);
            case 25: {
                // walks up the view hierarchy until a view carries the tag
                LocalConsumer consumer = (LocalConsumer) p0;
                View view = ((ViewBox) CompositionLocals.currentValueOf(consumer, ViewLocals.hostView)).view;
                while (view != null) {
                    Object tag = view.getTag(2131428107);
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = view.getParent();
                    // The root view's parent is not a View, so the walk ends there and returns
                    // null if no view carried the tag.
                    view = parent instanceof View ? (View) parent : null;
                }
                return null;
            }
            case 26: {
                LocalConsumer consumer = (LocalConsumer) p0;
                MutableState2 reduceMotion = MotionSettings.reduceMotion;
                // Runs only while the shared state is null. It registers one observer for the
                // global reduce_motion setting on an async main-thread handler and seeds the
                // state; later calls just return the stored value.
                if (reduceMotion.getValue() == null) {
                    ContentResolver contentResolver = ((Context) CompositionLocals.currentValueOf(consumer, CompositionLocals.LocalContext))
                            .getApplicationContext().getContentResolver();
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    SettingsObserver observer = new SettingsObserver(contentResolver, handler, 0);
                    contentResolver.registerContentObserver(Settings.Global.getUriFor("reduce_motion"), false, observer);
                    boolean enabled = false;
                    try {
                        // Only 1 counts as enabled, and a missing setting defaults to 0.
                        if (Settings.Global.getInt(contentResolver, "reduce_motion", 0) == 1) {
                            enabled = true;
                        }
                    } catch (SecurityException e) {
                        // unreadable setting counts as off
                    }
                    reduceMotion.setValue(enabled);
                }
                return (Boolean) reduceMotion.getValue();
            }
            case 27: {
                ContextEntry entry = (ContextEntry) p0;
                // Narrowing cast that yields null for any other entry type.
                return entry instanceof SpecialContextEntry ? (SpecialContextEntry) entry : null;
            }
            case 28: {
                Map.Entry entry = (Map.Entry) p0;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder().append(key).append(" : ");
                // Object arrays render their contents, e.g. {"a","b"} gives "key : [a, b]";
                // primitive arrays are not Object[] and use their default toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return builder.append(value).toString();
            }
            default:
                // Same as case 18.
                return ((ValueTriple) p0).first;
        }
    }
}
