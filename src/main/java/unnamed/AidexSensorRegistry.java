/*
 * Resolves, lists, forgets and creates sensors whose identifiers start with "X-".
 * resolveSensorName is the central lookup: normalizeSensorId, forgetSensor and extractSensorId all
 * go through it, and it checks live GATT callbacks before falling back to the stored list from
 * listSensorNames. Stored entries are read through loadSensorSet, and only the part before '|' is
 * treated as the name. sensorMatches compares names case-insensitively, either whole or with the
 * prefix removed, so "X-AB12" matches both "x-ab12" and "ab12". createSensor builds an
 * AiDexBleManager only for prefixed names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

/**
 * Handles sensors whose names carry an "X-" prefix. Their names are kept in the "aidex_sensors"
 * string set of "tk.gardetor_preferences", and an entry may hold more text after '|'.
 */
public final class AidexSensorRegistry implements SensorFamily {

    /**
     * Shared instance that resolveSensorName and forgetSensor use to call sensorMatches and
     * listSensorNames.
     */
    public static final AidexSensorRegistry INSTANCE = new AidexSensorRegistry();

    public static final boolean hasXPrefix(String str) {
        // Null, empty or whitespace-only input gives false before the prefix test runs.
        String trimmed = trimmedOrNull(str);
        return trimmed != null && IntParsing.startsWith(trimmed, "X-", true);
    }

    public static final String stripXPrefix(String str) {
        String trimmed = trimmedOrNull(str);
        // A bare prefix has nothing after it, so it yields null: "X-" gives null, while " X-7 "
        // gives "7".
        if (trimmed == null || !hasXPrefix(trimmed) || trimmed.length() <= 2) {
            return null;
        }
        return trimmed.substring(2);
    }

    public static final String trimmedOrNull(String str) {
        if (str == null) {
            return null;
        }
        // Trimming first means blank strings are treated exactly like null by every caller.
        String obj = StringUtils.trim(str).toString();
        if (obj == null || obj.length() == 0) {
            return null;
        }
        return obj;
    }

    public static final LinkedHashSet loadSensorSet(Context context) {
        // Any Throwable while reading, including a null context, yields an empty set, so callers
        // never see a read failure.
        try {
            Set<String> stringSet = context.getSharedPreferences("tk.gardetor_preferences", 0).getStringSet("aidex_sensors", new LinkedHashSet<>());
            if (stringSet != null) {
                Iterable iterable = stringSet;
                // The entries go into a new LinkedHashSet, which the caller receives instead of
                // the set that SharedPreferences returned.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                CollectionUtils.copyInto(iterable, linkedHashSet);
                return linkedHashSet;
            }
            return new LinkedHashSet();
        } catch (Throwable th) {
            return new LinkedHashSet();
        }
    }

    @Override
    public String normalizeSensorId(String str) {
        String resolved = resolveSensorName(str);
        // resolveSensorName can return a stored name without the prefix; such results are rejected
        // here, unlike in extractSensorId.
        if (resolved == null || !hasXPrefix(resolved)) {
            return null;
        }
        return resolved;
    }

    @Override
    public List listSensorNames(Context context) {
        context.getClass();
        Iterable<String> loadSensorSet = loadSensorSet(context);
        ArrayList arrayList = new ArrayList();
        for (String str : loadSensorSet) {
            // stored entries may carry extra data after '|'
            String obj = StringUtils.trim(StringUtils.substringBefore(str, '|')).toString();
            if (!(obj.length() > 0)) {
                obj = null;
            }
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.toList(arrayList);
    }

    @Override
    public void forgetSensor(Context context, String str) {
        context.getClass();
        // If the input cannot be resolved, the stored set is left untouched.
        String resolved = resolveSensorName(str);
        if (resolved == null) {
            return;
        }
        Iterable loadSensorSet = loadSensorSet(context);
        ArrayList arrayList = new ArrayList();
        Iterator it = loadSensorSet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // An entry is kept only when its name part does not match the resolved id. A resolved
            // "X-AB12" removes both "x-ab12|..." and "AB12|...".
            if (!INSTANCE.sensorMatches(resolved, StringUtils.trim(StringUtils.substringBefore((String) next, '|')).toString())) {
                arrayList.add(next);
            }
        }
        LinkedHashSet kept = new LinkedHashSet();
        CollectionUtils.copyInto(arrayList, kept);
        // commit writes synchronously, so the new set is stored before the caches are cleared on
        // the next line.
        context.getSharedPreferences("tk.gardetor_preferences", 0).edit().putStringSet("aidex_sensors", new LinkedHashSet<String>(kept)).commit();
        // Clears the caches after the write, so later lookups go through the updated list.
        SensorNames.clearCaches();
    }

    /**
     * Lookup order, where the first match wins: explicit "X-" input is canonicalised ("x-ab12"
     * becomes "X-AB12"); then a live GATT callback with a matching prefixed name; then the stored
     * list, but only when Applic.appContext is set. A matching callback whose name lacks the prefix falls
     * through to the stored list.
     */
    @Override
    public String resolveSensorName(String str) {
        String trimmed = trimmedOrNull(str);
        if (trimmed == null) {
            return null;
        }
        if (hasXPrefix(trimmed)) {
            String stripXPrefix = stripXPrefix(trimmed);
            if (stripXPrefix == null) {
                return null;
            }
            String upperCase = stripXPrefix.toUpperCase(Locale.ROOT);
            return "X-".concat(upperCase);
        }
        Iterable callbacks = SensorManager.getCallbacks();
        Iterator it = callbacks.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The callback's serial comes first, so the serial "X-AB12" matches the input "ab12"
            // through the prefix-stripped comparison.
            if (INSTANCE.sensorMatches(((SuperGattCallback) obj).SerialNumber, trimmed)) {
                break;
            }
        }
        SuperGattCallback gattCallback = (SuperGattCallback) obj;
        if (gattCallback != null) {
            String name = gattCallback.SerialNumber;
            if (name != null) {
                if (!(StringUtils.isBlank(name)) && hasXPrefix(name)) {
                    return name;
                }
            }
        }
        Applic applic = Applic.appContext;
        if (applic != null) {
            // The stored name is returned exactly as stored, not uppercased, unlike the
            // explicit-prefix branch.
            Iterable listSensors = INSTANCE.listSensorNames(applic);
            Iterator it2 = listSensors.iterator();
            Object next = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                boolean equalsIgnoreCase = INSTANCE.sensorMatches((String) next2, trimmed);
                if (equalsIgnoreCase) {
                    next = next2;
                    break;
                }
            }
            String str2 = (String) next;
            if (str2 != null) {
                return str2;
            }
            return null;
        }
        return null;
    }

    @Override
    public boolean sensorMatches(String str, String str2) {
        // A null second argument throws NullPointerException here; a null or blank first argument
        // just gives false.
        str2.getClass();
        String trimmed = trimmedOrNull(str);
        if (trimmed == null) {
            return false;
        }
        if (trimmed.equalsIgnoreCase(str2)) {
            return true;
        }
        // Second chance with the prefix removed: "X-AB12" against "ab12" succeeds here after
        // failing the whole-name comparison.
        String stripXPrefix = stripXPrefix(trimmed);
        return stripXPrefix != null && stripXPrefix.equalsIgnoreCase(str2);
    }

    @Override
    public SuperGattCallback createSensor(Context context, String str, long j) {
        context.getClass();
        str.getClass();
        // Names without the prefix give null instead of a manager.
        if (!hasXPrefix(str)) {
            return null;
        }
        return new AiDexBleManager(str, j);
    }

    @Override
    public String extractSensorId(String str) {
        String trimmed = trimmedOrNull(str);
        if (trimmed == null) {
            return null;
        }
        if (!hasXPrefix(trimmed)) {
            // Unprefixed input is looked up instead of rejected, so this can return a stored name
            // that lacks the prefix.
            return resolveSensorName(trimmed);
        }
        String stripXPrefix = stripXPrefix(trimmed);
        if (stripXPrefix == null) {
            return null;
        }
        String upperCase = stripXPrefix.toUpperCase(Locale.ROOT);
        return "X-".concat(upperCase);
    }
}
