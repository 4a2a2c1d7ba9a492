/*
 * Keeps a process-wide history of float samples per device, keyed by a normalized name and ordered
 * by timestamp. recordSample normalizes the name, filters out invalid input, and adds the sample
 * to that name's TreeMap under the map's own lock.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MetricHistoryStore {

    /**
     * Maps a normalized key to a TreeMap from timestamp to value; the map instance is shared
     * across threads.
     */
    public static final ConcurrentHashMap seriesByName = new ConcurrentHashMap();

    /**
     * Returns null for a null or blank name. Otherwise the trimmed name goes through
     * SensorNames.canonicalName; if that throws, returns a Failure or returns null, the trimmed
     * name is used instead. The result is lowercased with Locale.ROOT, so "  Abc " becomes "abc"
     * when no canonical name is found.
     */
    public static String normalizeKey(String name) {
        String normalized;
        if (name != null) {
            String trimmed = StringUtils.trim(name).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    Object brandedNameOrNull;
                    try {
                        brandedNameOrNull = SensorNames.canonicalName(trimmed);
                    } catch (Throwable e) {
                        brandedNameOrNull = null;
                    }
                    normalized = brandedNameOrNull instanceof Failure ? null : (String) brandedNameOrNull;
                    String strippedNameOrNull = normalized != null ? normalized : trimmed;
                    String lowerCase = strippedNameOrNull.toLowerCase(Locale.ROOT);
                    return lowerCase;
                }
            }
        }
        return null;
    }

    public static final void recordSample(long sampleMs, float value, String deviceName) {
        String key = normalizeKey(deviceName);
        if (key != null) {
            // Drops samples with a non-positive timestamp, and values that are NaN or infinite,
            // since neither passes the magnitude check.
            if (!(sampleMs > 0) || !(Math.abs(value) <= Float.MAX_VALUE)) {
                return;
            }
            // Only strictly positive values are stored; zero and negative samples are ignored.
            boolean hasMeaningfulValue = value > 0.0f;
            if (hasMeaningfulValue) {
                ConcurrentHashMap<String, TreeMap<Long, Float>> map = seriesByName;
                TreeMap<Long, Float> samplesByTimestamp = map.get(key);
                if (samplesByTimestamp == null) {
                    TreeMap<Long, Float> treeMap = new TreeMap<>();
                    // If another thread inserted a map for this key first, that map is used and
                    // the new one is discarded.
                    TreeMap<Long, Float> incomingSamples = map.putIfAbsent(key, treeMap);
                    if (incomingSamples != null) {
                        treeMap = incomingSamples;
                    }
                    samplesByTimestamp = treeMap;
                }
                synchronized (samplesByTimestamp) {
                    // A sample with an existing timestamp replaces the earlier value.
                    samplesByTimestamp.put(Long.valueOf(sampleMs), value);
                    // Keep at most 1500 samples, dropping the oldest.
                    while (samplesByTimestamp.size() > 1500) {
                        Map.Entry pollFirstEntry = samplesByTimestamp.pollFirstEntry();
                        if (pollFirstEntry == null) {
                            return;
                        }
                    }
                }
            }
        }
    }
}
