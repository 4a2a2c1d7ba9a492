/*
 * Sends recent glucose history for up to four sensors to a paired device as binary chunks on the
 * "/sync2/chunk" path, and keeps a record of recently removed sensors. serveHistory collects
 * sensor names, removing duplicates through addSensorName, then loads each sensor's merged
 * history, filters and sorts it, and packs it into triples before cutting it into chunks.
 * removeSensor stamps the removal time in lastRequestTimes, which isRecentlyRequested reads and
 * prunes. The static counters chunksSent and lastServedTime are shared state that serveHistory
 * updates.
 */
package tk.gardetor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.Failure;
import unnamed.AliasRegistry;
import unnamed.GlucoseUtils;
import unnamed.Event2;
import unnamed.Utf8;
import unnamed.SensorManager;
import unnamed.NamedThreadFactory;
import unnamed.SensorNames;
import unnamed.KeyComparator2;
import unnamed.CollectionUtils;
import unnamed.PowerUtil;
import unnamed.EmptyList;
import unnamed.AttributeReader;

public abstract class WearHistoryServer {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(7));
    public static final AtomicLong requestCount = new AtomicLong(0);
    public static final AtomicLong lastServedTime = new AtomicLong(0);
    public static final AtomicLong chunksSent = new AtomicLong(0);

    private static final AtomicLong lastRequestMs = new AtomicLong(0);
    private static final AtomicLong lastDurationMs = new AtomicLong(0);
    /**
     * Keys are trimmed, upper-cased sensor names and values are removal times in epoch
     * milliseconds; removeSensor writes them and isRecentlyRequested removes stale ones.
     */
    public static final ConcurrentHashMap lastRequestTimes = new ConcurrentHashMap();

    /**
     * Removes duplicate names case-insensitively. The lower-cased key goes into set, while list
     * keeps the first form seen, in call order. Null or invalid names are skipped, and the
     * bestName form is preferred over the trimmed name. If bestName returns its input, " ABC" and
     * "abc" both give key "abc", so only the first is added.
     */
    public static final void addSensorName(HashSet set, ArrayList list, String n) {
        if (n == null) return;
        String name = StringUtils.trim(n).toString();
        if (name == null) return;
        if (!SensorNames.isValidName(name)) name = null;
        if (name == null) return;
        String f = SensorNames.bestName(name);
        if (f == null) f = name;
        String key = f.toLowerCase(Locale.ROOT); key.getClass();
        if (set.add(key)) list.add(f);
    }

    public static boolean isRecentlyRequested(String sensor) {
         String name = StringUtils.trim(sensor).toString();
         String key = name.toUpperCase(Locale.ROOT); key.getClass();
         Long last = (Long) lastRequestTimes.get(key);
         if (last != null) {
              Object listed;
              try {
                  List names = AliasRegistry.names(Applic.appContext);
                  boolean found = false;
                  for (Object item : names) {
                      if (SensorNames.sameSensor((String) item, sensor)) {
                          found = true;
                          break;
                      }
                  }
                  listed = found;
              } catch (Throwable th) {
                  listed = new Failure(th);
              }
              // A failed registry lookup counts as not listed. If a sensor was removed at t and is
              // still unlisted, a check at t+300000 returns true. A check at t+700000 drops the
              // entry and returns false. remove(key, last) leaves a timestamp that was overwritten
              // in between.
              if (!(Boolean) (listed instanceof Failure ? Boolean.FALSE : listed) && System.currentTimeMillis() - last.longValue() <= 600000) return true;
              lastRequestTimes.remove(key, last);
         }
         return false;
    }

    public static void removeSensor(String sensor) {
         // This is evaluated before the registry and manager drop the sensor, while the default
         // can still be compared.
         boolean wasDefault = SensorNames.sameSensor(SensorNames.defaultSensor(), sensor);
         String name = StringUtils.trim(sensor).toString();
         String key = name.toUpperCase(Locale.ROOT); key.getClass();
         // The stamp is recorded first so that isRecentlyRequested reports the sensor during the
         // steps that follow.
         lastRequestTimes.put(key, System.currentTimeMillis());
         AliasRegistry.remove(Applic.appContext, sensor);
         SensorManager.forget(sensor);
         try {
             // If the removed sensor was the default or the last one used, another sensor is
             // selected, or "" when none is left. Exceptions are swallowed so that refresh and the
             // power update still run.
             if (wasDefault || SensorNames.sameSensor(Natives.lastsensorname(), sensor)) {
                 String l = SensorManager.otherSensor(sensor, null);
                 SensorManager.select(l == null ? "" : l);
             }
         } catch (Throwable th) {}
         SensorManager.refresh();
         PowerUtil.update();
         if (Logger.enabled) Logger.debug("WearSync2", "removed " + sensor);
    }

    public static void serveHistory(long sinceSeconds) {
        Object enabled;
        try { enabled = Applic.syncEnabled(); } catch (Throwable th) { enabled = new Failure(th); }
        // If sync is disabled, or the check throws, nothing is sent.
        if ((Boolean) (enabled instanceof Failure ? Boolean.FALSE : enabled)) {
            HashSet set = new HashSet();
            ArrayList list = new ArrayList();
            Object defaultResult;
            try { defaultResult = SensorNames.defaultSensor(); } catch (Throwable th) { defaultResult = new Failure(th); }
            String defaultName = (String) (defaultResult instanceof Failure ? null : defaultResult);
            // Insertion order is the default sensor, then the active sensors, then the last
            // sensor. This means take(4) below keeps the default first.
            if (defaultName != null) addSensorName(set, list, defaultName);
            Object activeResult;
            try { activeResult = Natives.activeSensors(); } catch (Throwable th) { activeResult = new Failure(th); }
            String[] activeNames = (String[]) (activeResult instanceof Failure ? null : activeResult);
            if (activeNames != null) {
                for (String name : activeNames) addSensorName(set, list, name);
            }
            Object lastResult;
            try { lastResult = Natives.lastsensorname(); } catch (Throwable th) { lastResult = new Failure(th); }
            String lastName = (String) (lastResult instanceof Failure ? null : lastResult);
            if (lastName != null) addSensorName(set, list, lastName);
            List sensors = CollectionUtils.take(4, list);
            if (!sensors.isEmpty()) {
                // The counter is reset once per call and then added to by each sensor, so it
                // covers the whole request.
                chunksSent.set(0);
                for (Object obj : sensors) {
                    String sensor = (String) obj;
                    // sinceSeconds is converted to milliseconds for the history lookup.
                    long fromTime = sinceSeconds * 1000;
                    Object merged;
                    try { merged = GlucoseUtils.getMergedHistory(fromTime, sensor, false); } catch (Throwable th) { merged = new Failure(th); }
                    List empty = EmptyList.INSTANCE;
                    // A failed history load is handled as an empty history, so the sensor is
                    // skipped.
                    if (merged instanceof Failure) merged = empty;
                    Iterable iterable = (Iterable) merged;
                    ArrayList filtered = new ArrayList();
                    for (Object obj2 : iterable) {
                        Event2 glucoseEvent = (Event2) obj2;
                        // Only events with a positive time and a value that passes isValidWidthDp
                        // are kept.
                        if (glucoseEvent.time > 0 && AttributeReader.isValidWidthDp(glucoseEvent.value)) {
                            filtered.add(obj2);
                        }
                    }
                    List sorted = CollectionUtils.sortedWith(filtered, new KeyComparator2(3));
                    if (!sorted.isEmpty()) {
                        // Triples of (seconds, value * 10, second value * 10)
                        long[] packed = new long[sorted.size() * 3];
                        int i = 0;
                        Iterator it = sorted.iterator();
                        while (it.hasNext()) {
                            Object obj3 = it.next();
                            int i2 = i;
                            i++;
                            // This guard stops a negative index if the counter overflows.
                            if (i2 < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            int i3 = i2 * 3;
                            Event2 r = (Event2) obj3;
                            // Milliseconds are truncated to seconds and values are scaled by ten
                            // and rounded. For example, time 123456789 becomes 123456 and value
                            // 6.24 becomes 62.
                            long tsec = r.time / 1000;
                            packed[i3] = tsec;
                            packed[i3 + 1] = Math.round(r.value * 10.0d);
                            Float d = r.secondaryValue;
                            if (!AttributeReader.isValidWidthDp(d)) d = null;
                            // A missing or invalid secondary value is stored as 0.
                            packed[i3 + 2] = d != null ? Math.round(d.floatValue() * 10.0d) : 0;
                        }
                        int length = sorted.size();
                        long sent = 0;
                        int offset = 0;
                        while (offset < length) {
                            // Chunks hold at most 360 entries. For 800 entries the chunks are 360,
                            // 360 and 80, and only the third has the last flag set.
                            int chunkSize = Math.min(360, length - offset);
                            int nextOffset = offset + chunkSize;
                            boolean isLast = nextOffset >= length;
                            String s_name = SensorNames.bestName(sensor);
                            if (s_name == null) s_name = sensor;
                            byte[] bytes = s_name.getBytes(Utf8.CHARSET);
                            // Header: version, last flag, count, name length, name; then 16 bytes per entry
                            int capacity = 5 + bytes.length + (chunkSize * 16);
                            ByteBuffer buffer = ByteBuffer.allocate(capacity);
                            buffer.put((byte) 1);
                            buffer.put(isLast ? (byte) 1 : (byte) 0);
                            buffer.putShort((short) chunkSize);
                            buffer.put((byte) bytes.length);
                            buffer.put(bytes);
                            for (int k = 0; k < chunkSize; k++) {
                                int idx = (offset + k) * 3;
                                long tsec = packed[idx];
                                buffer.putLong(tsec);
                                buffer.putInt((int) packed[idx + 1]);
                                int rawVal = (int) packed[idx + 2];
                                // The scaled secondary value is checked again in its original
                                // units and sent as 0 if it fails.
                                if (!AttributeReader.isValidWidthDp(rawVal / 10.0f)) rawVal = 0;
                                buffer.putInt(rawVal);
                            }
                            byte[] sendPayload = buffer.array();
                            // When a send fails, the remaining chunks for this sensor are
                            // abandoned and the loop moves on to the next sensor. sent counts only
                            // the chunks that were delivered.
                            if (!MessageSender.Companion.send("/sync2/chunk", sendPayload)) {
                                Logger.warn("WearSync2", "history send stopped for " + sensor + " at " + offset + "/" + length);
                                break;
                            }
                            sent++;
                            offset = nextOffset;
                        }
                        // The count of the whole request, every sensor served.
                        chunksSent.addAndGet(sent);
                        // This is set whenever a sensor had entries, even if its sending stopped
                        // early.
                        lastServedTime.set(System.currentTimeMillis());
                        if (Logger.enabled) Logger.debug("WearSync2", "served " + length + " triples for " + sensor + " since " + sinceSeconds);
                    }
                }
            }
        }
    }

}
