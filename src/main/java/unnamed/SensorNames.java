package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public final class SensorNames {

    public static final SensorNames INSTANCE = new SensorNames();

    public static final ConcurrentHashMap nameCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap aliasCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap compareCache = new ConcurrentHashMap();

    public static final void clearCaches() {
        nameCache.clear();
        aliasCache.clear();
        compareCache.clear();
        ProviderRegistry.providers.clear();
    }

    public static final String selectSensor(String callerName) {
        String[] sensorNames = activeSensorNames();
        if (sensorNames != null && sensorNames.length != 0) {
            String ret = pickSensor(Natives.lastsensorname(), callerName, sensorNames);
            return ret == null ? defaultSensor() : ret;
        }
        return defaultSensor();
    }

    public static final String defaultSensor() {
        return pickSensor(Natives.lastsensorname(), null, activeSensorNames());
    }

    public static String[] activeSensorNames() {
        LinkedHashSet<String> names;
        String[] natives;
        names = new LinkedHashSet<>();
        try {
            natives = Natives.activeSensors();
            if (natives != null) {
                for (String raw : natives) {
                    String name = sanitizeName(raw);
                    if (name != null) {
                        names.add(name);
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }

        // second block: accumulate from the connected GATT callbacks
        try {
            List<SuperGattCallback> gattCallbacks = SensorManager.getCallbacks();

            int idx = gattCallbacks.size();

            for (int i = 0; i < idx; i++) {
                SuperGattCallback gcb = (SuperGattCallback) gattCallbacks.get(i);
                String gname = sanitizeName(gcb.SerialNumber);
                if (gname != null) {
                    names.add(gname);
                }
            }
        } catch (Throwable e) {
            // ignore
        }

        String[] set = names.isEmpty() ? null : names.toArray(new String[0]);

        return set;
    }

    public static String canonicalName(String maybeName) {
        String safeName = sanitizeName(maybeName);
        if (safeName == null) return null;
        String canonical = aliasFor(safeName);
        return canonical == null ? safeName : canonical;
    }

    public static final String pickSensor(String lastBestName,
                                          String supposedName,
                                          String[] activeNamesArray) {
        String preferredName = canonicalName(SensorSessionUtils.selectedSensor());
        List<String> activeNames;
        if (activeNamesArray != null) {
            ArrayList<String> tmp = new ArrayList<>();
            for (String entry : activeNamesArray) {
                String cleaned = canonicalName(entry);
                if (cleaned != null) tmp.add(cleaned);
            }
            activeNames = kotlin.collections.CollectionsKt.distinct(tmp);
        } else {
            activeNames = null;
        }

        if (activeNames == null) activeNames = EmptyList.INSTANCE;

        String clean1 = canonicalName(lastBestName);
        String clean2 = canonicalName(supposedName);
        Object found = null;

        if (activeNames.isEmpty()) {
            return preferredName != null ? preferredName :
                    clean1 != null ? clean1 :
                            clean2;
        } else {

            if (preferredName != null && !activeNames.isEmpty()) {
                for (String x : activeNames) {
                    if (sameSensor(x, preferredName)) return preferredName;
                }
            }

            if (clean1 != null && !activeNames.isEmpty()) {
                for (String x : activeNames) {
                    if (sameSensor(x, clean1)) return clean1;
                }
            }

            if (clean2 != null && !activeNames.isEmpty()) {
                for (String x : activeNames) {
                    if (sameSensor(x, clean2)) return clean2;
                }
            }

            found = CollectionUtils.first(activeNames);
        }

        return (String) found;
    }

    public static final String bestName(String maybeName) {
        String safeName = sanitizeName(maybeName);
        if (safeName == null) {
            return null;
        }
        String canonical = aliasFor(safeName);
        if (canonical == null) {
            canonical = safeName;
        }
        String full = resolveFullName(canonical);
        if (full == null) {
            full = resolveFullName(safeName);
        }
        if (full != null) {
            String fullAlias = aliasFor(full);
            return fullAlias != null ? fullAlias : full;
        }
        return canonical;
    }

    public static final ArrayList mergeSensorNames(Iterable names) {
        ArrayList merged = new ArrayList<>();
        for (String name : (Iterable<String>) names) {
            String canonical = canonicalName(name);
            if (canonical == null) {
                continue;
            }
            int found = -1;
            for (int idx = 0; idx < merged.size(); idx++) {
                if (sameSensor((String) merged.get(idx), canonical)) {
                    found = idx;
                    break;
                }
            }
            if (found < 0) {
                merged.add(canonical);
            } else {
                String existing = (String) merged.get(found);
                String newAlias = aliasFor(canonical);
                String oldAlias = aliasFor(existing);
                // the longer name wins; a name that is its own alias counts two extra
                int newScore = canonical.length()
                        + (newAlias != null && !StringUtils.isBlank(newAlias) && newAlias.equalsIgnoreCase(canonical) ? 2 : 0);
                int oldScore = existing.length()
                        + (oldAlias != null && !StringUtils.isBlank(oldAlias) && oldAlias.equalsIgnoreCase(existing) ? 2 : 0);
                if (newScore > oldScore) {
                    merged.set(found, canonical);
                }
            }
        }
        return merged;
    }

    /** The two texts are the same, ignoring case; two nulls are the same too. */
    public static boolean sameText(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static final boolean sameSensor(String first, String second) {

        if (second == null || StringUtils.isBlank(second)) {
            return true;
        }
        String cleanFirst = sanitizeName(first);
        if (cleanFirst == null) {
            return false;
        } else {
            String cleanSecond = sanitizeName(second);
            if (cleanSecond == null) {
                return false;
            } else {
                if (cleanFirst.equalsIgnoreCase(cleanSecond)) {
                    return true;
                } else {
                    String cacheKey = Helpers.joinThreeStrings(cleanFirst, "\u0000", cleanSecond);
                    Boolean cached = (Boolean) compareCache.get(cacheKey);
                    if (cached != null) {
                        return cached;
                    } else {
                        boolean same = false;

                        // 1) a provider that links either name to the other => same
                        String ca = sanitizeName(cleanFirst);
                        String cb = sanitizeName(cleanSecond);
                        if (ca != null && cb != null && providersMatch(ca, cb)) {
                            same = true;
                        } else {
                            // 2) fallback: equal aliases, else equal full names => same
                            String aFirst = aliasFor(cleanFirst);
                            String aSecond = aliasFor(cleanSecond);
                            if (aFirst != null && !StringUtils.isBlank(aFirst) && aSecond != null && !StringUtils.isBlank(aSecond)
                                    && aFirst.equalsIgnoreCase(aSecond)) {
                                same = true;
                            } else {
                                String fFirst = resolveFullName(cleanFirst);
                                String fSecond = resolveFullName(cleanSecond);
                                if (fFirst != null && !StringUtils.isBlank(fFirst) && fSecond != null && !StringUtils.isBlank(fSecond) && fFirst.equalsIgnoreCase(fSecond)) {
                                    same = true;
                                }
                            }
                        }

                        if (compareCache.size() >= 4096) compareCache.clear();
                        compareCache.put(cacheKey, same);
                        return same;
                    }
                }
            }
        }
    }

    private static boolean providersMatch(String a, String b) {
        for (SensorAliasProvider p : (List<SensorAliasProvider>) AliasRegistry.providers) {
            if (p.h(a, b) || p.h(b, a)) return true;
        }
        return false;
    }

    public static String resolveFullName(String maybeName) {
        String safeName = sanitizeName(maybeName);
        if (safeName == null) {
            return null;
        }
        ConcurrentHashMap cache = nameCache;
        Object value = cache.get(safeName);
        if (value == null) {
            String full;
            try {
                full = Natives.resolveFullSensorName(safeName);
            } catch (Throwable e) {
                full = null;
            }
            // "\0" is cached for names without a full form
            if (full != null) {
                String trimmed = StringUtils.trim(full).toString();
                value = trimmed.length() > 0 ? trimmed : "\u0000";
            } else {
                value = "\u0000";
            }
            Object previous = cache.putIfAbsent(safeName, value);
            if (previous != null) {
                value = previous;
            }
        }

        return ((String) value).equals("\u0000") ? null : (String) value;
    }

    public static final String aliasFor(String maybeName) {
        String safeName = sanitizeName(maybeName);
        if (safeName == null) {
            return null;
        }
        ConcurrentHashMap cache = aliasCache;
        String cached = (String) cache.get(safeName);
        if (cached != null) return cached;

        String alias = null;
        TransformingSequence mapped = new TransformingSequence(kotlin.collections.CollectionsKt.asSequence(AliasRegistry.providers), new StringTask(safeName, 12));
        MappingIterator it = new MappingIterator(mapped);
        while (it.hasNext()) {
            String v = (String) it.next();
            if (v != null && !StringUtils.isBlank(v)) {
                alias = v;
                break;
            }
        }

        String result = alias != null ? alias : safeName;
        cache.put(safeName, result);
        return result;
    }

    public static final boolean isSensorAllowed(String maybeName) {
        String safeName = sanitizeName(maybeName);
        if (safeName != null) {
            String canonical = canonicalName(safeName);
            if (canonical == null) {
                canonical = safeName;
            }
            List providers = AliasRegistry.providers;
            Boolean first = (Boolean) kotlin.sequences.SequencesKt.firstOrNull(new TransformingSequence(kotlin.collections.CollectionsKt.asSequence(AliasRegistry.providersFor(Applic.appContext, canonical)), new StringTask(canonical, 3)));
            if (first != null) {
                return first;
            }
            Boolean second = (Boolean) kotlin.sequences.SequencesKt.firstOrNull(new TransformingSequence(kotlin.collections.CollectionsKt.asSequence(AliasRegistry.providersFor(Applic.appContext, safeName)), new StringTask(safeName, 3)));
            if (second != null) {
                return second;
            }
        }
        return true;
    }

    public static final String getShortName(String maybeName) {
        String safeName = sanitizeName(maybeName);
        String shortName = null;
        if (safeName == null) {
            return null;
        }
        TransformingSequence mapped = new TransformingSequence(kotlin.collections.CollectionsKt.asSequence(AliasRegistry.providers), new StringTask(safeName, 10));
        MappingIterator it = new MappingIterator(mapped);
        Object candidate;
        do {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
        } while (StringUtils.isBlank((String) candidate));

        String alias = (String) candidate;
        if (alias != null && !StringUtils.isBlank(alias)) {
            return alias;
        }

        String full = resolveFullName(safeName);
        if (full == null) {
            full = sanitizeName(safeName);
        }
        if (full != null) {
            boolean known = false;
            String cleanFull = sanitizeName(full);
            if (cleanFull != null) {
                for (SensorAliasProvider p : (List<SensorAliasProvider>) AliasRegistry.providers) {
                    String name = p.g(cleanFull);
                    if (name != null && !StringUtils.isBlank(name) && name.equalsIgnoreCase(cleanFull)) {
                        known = true;
                        break;
                    }
                }
            }
            // names no provider knows are cut to their last 11 characters
            if (!known && full.length() > 11) {
                shortName = StringUtils.takeLast(11, full);
            }
        }
        return shortName == null ? safeName : shortName;
    }

    public static final String lookupName(String maybeName) {
        String safeName = sanitizeName(maybeName);
        if (safeName == null) {
            return null;
        } else {
            TransformingSequence mapped = new TransformingSequence(kotlin.collections.CollectionsKt.asSequence(AliasRegistry.providers), new StringTask(safeName, 11));
            MappingIterator it = new MappingIterator(mapped);

            Object candidate;
            do {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = it.next();
            } while (StringUtils.isBlank((String) candidate));

            String found = (String) candidate;
            return found == null ? safeName : found;
        }
    }

    public static final boolean isValidName(String value) {
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed.length() > 0 && !trimmed.equals("?")) {
                for (int idx = 0; idx < trimmed.length(); ++idx) {
                    if (Character.isISOControl(trimmed.charAt(idx))) {
                        return false;
                    }
                }

                return true;
            }
        }
        return false;
    }

    public static String sanitizeName(String rawName) {
        String safeName;
        if (rawName != null) {
            safeName = StringUtils.trim(rawName).toString();
        } else {
            safeName = null;
        }

        if (safeName != null && isValidName(safeName)) {
            return safeName;
        } else {
            return null;
        }
    }

    /** The names in their order, each sensor once: a name that is the same sensor as an earlier one (sameSensor) is left out. */
    public static final ArrayList distinct(List names) {
        ArrayList<String> kept = new ArrayList<>();
        for (Object item : names) {
            String name = (String) item;
            boolean seen = false;
            for (String earlier : kept) {
                if (sameSensor(earlier, name)) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                kept.add(name);
            }
        }
        return kept;
    }
}
