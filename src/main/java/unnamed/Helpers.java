/*
 * Static helpers used across the app: building strings and logging them at debug level, removing
 * preference keys, unwrapping ParcelImpl values, checking index ranges, copying digit prefixes,
 * and naming constraint states. Most of the string helpers append their arguments in exactly the
 * order given.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.Locale;

import tk.gardetor.Applic;

public abstract class Helpers implements Producer2 {

    /**
     * Source array for copyPrefix.
     */
    public static final int[] DIGITS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    public static int checkedDecrement(int value) {
        if (value == 0) {
            // Zero throws NullPointerException; otherwise the value is decremented, so 5 gives 4.
            throw null;
        }
        return value - 1;
    }

    /**
     * The exception is returned, not thrown. A null string throws NullPointerException first.
     */
    public static MissingFieldsException createValidated(String s) {
        java.util.Objects.requireNonNull(s);
        return new MissingFieldsException(0);
    }

    public static VersionedParcelable readParcelableOf(Class clazz, Parcel parcel) {
        // Loads the Parcelable through clazz's class loader, then requires it to be a ParcelImpl.
        Parcelable parcelable = parcel.readParcelable(clazz.getClassLoader());
        return extractParcelImpl(parcelable);
    }

    /**
     * Anything other than a ParcelImpl is handed to ArgumentUtils.throwIllegalState.
     */
    public static VersionedParcelable extractParcelImpl(Parcelable parcelable) {
        if (parcelable instanceof ParcelImpl) {
            return ((ParcelImpl) parcelable).getVersionedParcel();
        }
        ArgumentUtils.throwIllegalState("Invalid parcel");
        return null;
    }

    public static SharedPreferences.Editor editPrefs(Applic applic, String str, int i2) {
        SharedPreferences preferences = applic.getSharedPreferences(str, i2);
        return preferences.edit();
    }

    public static ClassCastException classCastOf(Object obj) {
        // Returns the exception without throwing it; a null obj throws NullPointerException
        // instead.
        obj.getClass();
        return new ClassCastException();
    }

    public static String buildAnrKey(int i2, int i3, String str, String str2) {
        // Builds str, i2, str2, i3 in that order: (1, 2, "a", "b") gives "a1b2".
        return new StringBuilder(str).append(i2).append(str2).append(i3).toString();
    }

    public static String joinStringIntString(String str, int i2, String str2) {
        return new StringBuilder(str).append(i2).append(str2).toString();
    }

    public static String joinThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendIntString(StringBuilder sb, int i2, String str) {
        sb.append(i2);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String toUpperWithLocale(Locale locale, String str, Locale locale2) {
        // The first locale is only checked for null; the conversion uses locale2.
        locale.getClass();
        return str.toUpperCase(locale2);
    }

    public static StringBuilder buildWithLong(String str, int i2, String str2, long j) {
        return new StringBuilder(str).append(i2).append(str2).append(j);
    }

    public static StringBuilder buildWithFloat(String str, long j, String str2, float f) {
        return new StringBuilder(str).append(j).append(str2).append(f);
    }

    public static StringBuilder buildThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder buildFiveParts(String str, String str2, String str3, int i2, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i2).append(str4);
    }

    /**
     * i2 is the size, i3 the start and i4 the end. Start equal to end is allowed as an empty
     * range; start above end raises an illegal argument; a negative start or an end above the size
     * throws ArrayIndexOutOfBoundsException with that index. For example, size 5, start 2 and end
     * 6 throws with 6.
     */
    public static void checkRange(int i2, int i3, int i4) {
        if (i3 <= i4) {
            if (i3 < 0) {
                throw new ArrayIndexOutOfBoundsException(i3);
            }
            if (i4 > i2) {
                throw new ArrayIndexOutOfBoundsException(i4);
            }
            return;
        }
        ArgumentUtils.throwIllegalArgument(StringHelpers.buildMixedFive(i3, "fromIndex(", i4, ") > toIndex(", ")"));
    }

    public static void applyAndBind(int key, Composer2 composer, int index, Object block) {
        // Stores the key as the remembered value before apply runs with the block.
        composer.updateRememberedValue(key);
        composer.apply(index, block);
    }

    public static void commitKeyValue(String key, int value, String tag) {
        // Only logs key followed by value under tag; nothing is written to preferences.
        Logger.debug(tag, new StringBuilder(key).append(value).toString());
    }

    /**
     * Removes the keys str+str2 and str3+str4 from the editor; the caller still has to commit or
     * apply the editor.
     */
    public static void removeTwoKeys(String str, String str2, SharedPreferences.Editor editor, String str3, String str4) {
        editor.remove(str.concat(str2));
        editor.remove(str3.concat(str4));
    }

    public static void commitConcatenated(String str, String str2, String str3, String str4) {
        Logger.debug(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static void appendFloatsAndStrings(StringBuilder sb, float f, String str, float f2, String str2) {
        sb.append(f);
        sb.append(str);
        sb.append(f2);
        sb.append(str2);
    }

    public static void appendStringsAndFloats(StringBuilder sb, String str, float f, String str2, float f2) {
        sb.append(str);
        sb.append(f);
        sb.append(str2);
        sb.append(f2);
    }

    public static void commitBuilderWith(StringBuilder sb, String str, String str2) {
        sb.append(str);
        Logger.debug(str2, sb.toString());
    }

    public static void commitBuilderWithTwo(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        Logger.debug(str3, sb.toString());
    }

    /**
     * n must be 0 to 9: 3 gives {1, 2, 3}, a negative n throws NegativeArraySizeException, and n
     * above 9 makes arraycopy throw.
     */
    public static int[] copyPrefix(int n) {
        int[] result = new int[n];
        System.arraycopy(DIGITS, 0, result, 0, n);
        return result;
    }

    /**
     * Only 1 to 9 have names; any other value throws NullPointerException.
     */
    public static String constraintName(int state) {
        return switch (state) {
            case 1 -> "NONE";
            case 2 -> "LEFT";
            case 3 -> "TOP";
            case 4 -> "RIGHT";
            case 5 -> "BOTTOM";
            case 6 -> "BASELINE";
            case 7 -> "CENTER";
            case 8 -> "CENTER_X";
            case 9 -> "CENTER_Y";
            default -> throw null;
        };
    }

    // Added for other classes' callers.

    /** str + value + str2 logged under tag. */
    public static void logJoined(String str, Object value, String str2, String tag) {
        Logger.debug(tag, new StringBuilder(str).append(value).append(str2).toString());
    }

    /**
     * Returns the exception without throwing it.
     */
    public static IllegalStateException newIllegalState(String message) {
        return new IllegalStateException(message);
    }
}
