/*
 * Static helpers for a glucose-monitoring app: bounds checks that build their own error messages,
 * packed-float geometry, awaiting a pending task from a coroutine continuation, database column
 * lookup, composition-local and ViewModel lookups, glucose history loading, sensor status,
 * prediction settings, sensor-name resolution, duration arithmetic and semantics-tree searches.
 * Glucose data takes one path through them: resolveSensorName picks a sensor name,
 * getNativeHistory decodes the native triples, and getMergedHistory merges stored and native
 * events per minute. getSensorStatus combines a provider reading, a native UI snapshot, the latest
 * value and that merged history into one display record. getPredictionParams reads its settings
 * and a time-of-day profile from SharedPreferences. Apart from the six abstract members a subclass
 * implements, the helpers hold no state and can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Pattern;

import tk.gardetor.Natives;

/**
 * Abstract only because of the six instance members near the end; every helper above them is
 * static and needs no instance.
 */
public abstract class GlucoseUtils {
    /**
     * Valid ranges satisfy 0 <= start <= end <= size. The message blames the start index first,
     * then an end index outside [0, size], and only then their order. For example, start 2, end 1
     * and size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkIndexRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // indexErrorMessage is evaluated before the exception is built, so a negative size
            // with an in-range index ends in its IllegalArgumentException rather than an
            // IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? String.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : indexErrorMessage(end, "end index", size)
                    : indexErrorMessage(start, "start index", size));
        }
    }

    /**
     * Returns message text for a bad index and does not throw for it. A negative size with a
     * non-negative index throws IllegalArgumentException instead. For example, index 7 in size 5
     * gives "end index (7) must not be greater than size (5)" when the description is "end index".
     */
    public static String indexErrorMessage(int index, String description, int size) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            // The capacity is the digit count of size plus the 15 characters of "negative size: ",
            // so the builder never grows. For example, size -3 gives 2 + 15 = 17.
            int capacity = String.valueOf(size).length() + 15;
            String message = new StringBuilder(capacity).append("negative size: ").append(size).toString();
            throw new IllegalArgumentException(message);
        }
        return String.format("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    /** Builds a rect from a packed (x, y) offset and a packed (width, height) size. */
    public static final FloatRect rectOf(long offset, long size) {
        // Each long holds two raw float bit patterns: the high 32 bits are x (or width) and the
        // low 32 bits are y (or height). The right and bottom edges add the size to the offset.
        // For example, offset (2, 3) with size (10, 4) gives the rect (2, 3, 12, 7).
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float x = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + x;
        float y = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + y;
        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Returns at once when the task is already complete, either rethrowing its stored exception or
     * returning its result. Otherwise a cancellable waiter is tied to the continuation's
     * interceptor and wrapped in a callback. A listener on the immediate executor carries that
     * callback and is added to the task's listener queue. The method then returns whatever the
     * waiter reports.
     */
    public static final Object await(PendingResult task, Continuation continuation) {
        try {
            if (task.isComplete()) {
                Exception error = task.getException();
                if (error != null) {
                    throw error;
                }
                return task.getResult();
            }
            CancellableWaiter waiter = new CancellableWaiter(1, CatalogHelpers.getOrCreateInterceptor(continuation));
            waiter.initCancellability();
            FontRequestKey callback = new FontRequestKey(28, waiter);
            ContinuationWrapper3 listener = new ContinuationWrapper3(TaskExecutors.immediate, callback);
            ((ListenerQueue) task.listenerQueue).add(listener);
            // The listener is queued before the flush, so it is already in the queue when
            // flushListeners runs.
            task.flushListeners();
            return waiter.getResult();
        } catch (Throwable thrown) {
            // Checked exceptions from the task, such as its stored Exception, pass through
            // unwrapped; the throw keyword is there only because the compiler needs a statement
            // that ends the method.
            throw sneakyThrow(thrown);
        }
    }

    /** Finds a column by its plain name, then by its backtick-quoted name. */
    public static final int getColumnIndex(SqlStatement cursor, String name) {
        // Two linear scans over the column names. An exact match wins. For example, with columns
        // ["id", "`time`"], the name "time" fails the first scan and is found at index 1 by the
        // second. If neither scan matches, the method returns -1.
        int columnCount = cursor.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(cursor.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // The second scan looks for the name wrapped in backticks, which is how some column names
        // come back.
        String quoted = "`" + name + "`";
        int quotedCount = cursor.getColumnCount();
        while (true) {
            if (quotedIndex >= quotedCount) {
                quotedIndex = -1;
                break;
            }
            if (quoted.equals(cursor.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    /**
     * The id of whichever thread calls this, read at the moment of the call.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /** Halves both floats of a packed float pair. */
    public static final long halfSize(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / 2.0F;
        // The x bits go into the high word. The y bits are masked to 32 bits so that the sign
        // extension of a negative int cannot overwrite x. For example, (8, 6) packs back as (4,
        // 3).
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /** The sensor list cards' colours the composition provides. */
    public static CardPalette readLocalAs(Composer2 composer) {
        return (CardPalette) composer.consume(CardPalette.local);
    }

    /**
     * Reads the text layout cache the current composition provides under TextMeasure.cacheKey.
     */
    public static TextLayoutCache getTextLayoutCache(Composer2 composer) {
        return (TextLayoutCache) composer.consume(TextMeasure.cacheKey);
    }

    /** The typography (type scale) the composition provides. */
    public static TypeScale readLocalOwner(Composer2 composer) {
        return (TypeScale) composer.consume(TypographyLocals.localTypography);
    }

    /**
     * The ViewModel is looked up in the given store under the key
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's qualified name. It uses
     * the default factory and no extras, so calls on the same store use the same key.
     */
    public static AppViewModel getViewModel(ViewModelStore owner) {
        FontRequestKey factory = ViewModelDefaults.factory;
        EmptyExtras extras = EmptyExtras.INSTANCE;
        SharedState provider = new SharedState(owner, factory, extras);
        TypeRef classRef = ClassRefs.kotlinClass(AppViewModel.class);
        String qualifiedName = classRef.qualifiedName();
        // A class without a qualified name, such as a local or anonymous class, cannot form the
        // key and goes to throwIllegalState.
        if (qualifiedName != null) {
            return (AppViewModel) provider.getOrCreateLoader(classRef,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        ArgumentUtils.throwIllegalState("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Reads the SavedStateRef the current composition provides under StateKeys.savedStateRef.
     */
    public static SavedStateRef getSavedStateRef(Composer2 composer) {
        return (SavedStateRef) composer.consume(StateKeys.savedStateRef);
    }

    /**
     * A single-line field for editing the given text, with the shared IME options and a minimum
     * width of 12 ems.
     */
    public static EditText createEditText(Context context, String text) {
        EditText field = new EditText(context);
        field.setInputType(144);
        field.setImeOptions(ContextHolder.editorImeOptions);
        field.setMinEms(12);
        field.setText(text);
        return field;
    }

    public static final boolean hasSpan(Spanned spanned, Class type) {
        // nextSpanTransition returns the limit, here the text length, when no span of the type
        // begins or ends after offset -1. Any other value means at least one such span exists.
        // Empty text returns 0 == 0, which gives false.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Only the sign of value matters. Negative values map to negative infinity; zero and positive
     * values map to positive infinity.
     */
    public static final long saturatedDuration(long value) {
        if (value < 0L) {
            DurationCompanion companion = Duration2.companion;
            return Duration2.negativeInfinite;
        }
        DurationCompanion companion = Duration2.companion;
        return Duration2.infinite;
    }

    /** Linearly interpolates between two points stored as consecutive x, y pairs. */
    public static final void lerpPoint(float[] out, int outIndex, float[] points, int fromIndex, int toIndex, float fraction) {
        float fromX = points[fromIndex];
        float inverse = 1.0F - fraction;
        // Each coordinate is to * fraction + from * (1 - fraction), so 0 yields the from point and
        // 1 yields the to point. For example, from (0, 10), to (4, 20) and fraction 0.25 give (1,
        // 12.5).
        out[outIndex] = points[toIndex] * fraction + fromX * inverse;
        float fromY = points[fromIndex + 1] * inverse;
        out[outIndex + 1] = points[toIndex + 1] * fraction + fromY;
    }

    /**
     * Returns the native history alone when the resolved name is null or the stored history is
     * empty, and returns the stored history alone when the native history is empty. When both have
     * data, they are merged into at most one event per minute.
     */
    public static List getMergedHistory(long since, String sensor, boolean mmol) {
        String name = resolveSensorName(sensor);
        List stored = null;
        List history;
        if (name == null) {
            history = null;
        } else {
            history = HistoryStore.getHistory(since, name, mmol);
        }
        if (history != null && !history.isEmpty()) {
            stored = history;
        }
        if (stored != null) {
            List nativeHistory = getNativeHistory(since, sensor, mmol);
            if (nativeHistory.isEmpty()) {
                return stored;
            }
            TreeMap<Long, Event2> byMinute = new TreeMap<>();
            for (Event2 event : (List<Event2>) nativeHistory) {
                // Bucketing by whole minute: for example, 125000 ms falls in minute 2. A later
                // native event in the same minute overwrites an earlier one.
                byMinute.put(event.time / 60000L, event);
            }
            for (Event2 event : (List<Event2>) stored) {
                long minute = event.time / 60000L;
                Event2 existing = byMinute.get(minute);
                if (existing != null) {
                    // Score: 1 for a primary value, 2 for a secondary value; higher score wins, then higher value.
                    float existingValue = existing.value;
                    int candidateScore = 0;
                    int existingScore;
                    if (existingValue > 0.0F) {
                        existingScore = 1;
                    } else {
                        existingScore = 0;
                    }
                    if (existing.secondaryValue > 0.0F) {
                        existingScore += 2;
                    }
                    float candidateValue = event.value;
                    if (candidateValue > 0.0F) {
                        candidateScore = 1;
                    }
                    if (event.secondaryValue > 0.0F) {
                        candidateScore += 2;
                    }
                    // When the scores differ, the stored event replaces the native one only if its
                    // score is higher. When they are equal, it replaces it if its value is at
                    // least as large, so ties go to the stored event. For example, a native event
                    // with value 0 and secondary value 5 scores 2, which beats a stored event with
                    // value 100 and no secondary value, which scores 1.
                    if (candidateScore != existingScore ? candidateScore <= existingScore : !(candidateValue >= existingValue)) {
                        continue;
                    }
                }
                byMinute.put(minute, event);
            }
            Collection collection = byMinute.values();
            // The result is rebuilt from the minute map's values and sorted with the comparator
            // built by ComparatorFactory(10).
            return CollectionUtils.sortedWith(collection, new ComparatorFactory(10));
        }
        return getNativeHistory(since, sensor, mmol);
    }

    /**
     * since is in milliseconds and the native store takes seconds. Integer division drops the
     * remainder, so 1999 ms becomes 1 s.
     */
    public static List getNativeHistory(long since, String sensor, boolean mmol) {
        long sinceSeconds = since / 1000L;
        String name = resolveSensorName(sensor);
        if (name != null && !StringUtils.isBlank(name)) {
            SensorNames.resolveFullName(name);
            long[] raw = null;
            // A throw from the native call leaves raw as null, and the method returns the empty
            // list just like a name with no data.
            try {
                raw = Natives.getGlucoseHistoryForSensor(name, sinceSeconds);
            } catch (Throwable e) {
                // unavailable native history is treated as empty
            }
            if (raw != null && raw.length >= 3) {
                TreeMap<Long, Event2> byTime = new TreeMap<>();
                // entries are triples of (seconds, value * 10, secondary value * 10)
                int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, raw.length - 1, 3);
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        int secondaryIndex = i + 2;
                        if (secondaryIndex >= raw.length) {
                            break;
                        }
                        // Seconds back to milliseconds. The two values are stored in tenths, so a
                        // raw 1234 becomes 123.4.
                        long time = raw[i] * 1000L;
                        float value = raw[i + 1] / 10.0F;
                        float secondary = raw[secondaryIndex] / 10.0F;
                        // A triple is kept if either value is positive; triples where both are
                        // zero or negative are dropped.
                        if (!(value <= 0.0F) || !(secondary <= 0.0F)) {
                            if (mmol) {
                                // With mmol set, both values are divided by 18.0182. For example,
                                // 180 becomes about 9.99.
                                value /= 18.0182F;
                                secondary /= 18.0182F;
                            }
                            Event2 event = new Event2(time, value, secondary);
                            Event2 existing = byTime.get(time);
                            if (existing != null) {
                                float existingValue = existing.value;
                                int candidateScore = 1;
                                int existingScore;
                                if (existingValue > 0.0F) {
                                    existingScore = 1;
                                } else {
                                    existingScore = 0;
                                }
                                if (existing.secondaryValue > 0.0F) {
                                    existingScore += 2;
                                }
                                if (!(value > 0.0F)) {
                                    candidateScore = 0;
                                }
                                if (secondary > 0.0F) {
                                    candidateScore += 2;
                                }
                                // This uses the same scoring as the merge: 1 for a positive value
                                // plus 2 for a positive secondary value. Duplicate timestamps keep
                                // the higher score, and on equal scores a later triple wins if its
                                // value is at least as large.
                                if (candidateScore != existingScore ? candidateScore > existingScore : value >= existingValue) {
                                    byTime.put(time, event);
                                }
                            } else {
                                byTime.put(time, event);
                            }
                        }
                        if (i == last) {
                            break;
                        }
                        i += 3;
                    }
                }
                // TreeMap iteration yields the events in ascending time order.
                return new ArrayList<>(byTime.values());
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Every outside lookup is wrapped so that a throw becomes a Failure and then null. A sensor
     * that no source knows still gets a record, with an empty gauge state and the serial as its
     * name.
     */
    public static final SensorStatus getSensorStatus(long now, String serial) {
        String fallbackName = serial;
        Object lookup;
        try {
            lookup = ProviderRegistry.findSource(serial, serial);
        } catch (Throwable e) {
            lookup = new Failure(e);
        }
        SensorReading reading = (SensorReading) (lookup instanceof Failure ? null : lookup);
        long startTime;
        // The native snapshot is consulted only when there is no provider reading. Its element at
        // index 2 is used as the start time, but only when it is positive and the array has at
        // least 3 entries.
        if (reading == null) {
            Object snapshotResult;
            try {
                snapshotResult = Natives.getSensorUiSnapshot(serial);
            } catch (Throwable e) {
                snapshotResult = new Failure(e);
            }
            long[] snapshot = (long[]) (snapshotResult instanceof Failure ? null : snapshotResult);
            if (snapshot != null) {
                if (snapshot.length < 3) {
                    snapshot = null;
                }
                if (snapshot != null) {
                    long snapshotStart = snapshot[2];
                    Long positiveStart = snapshotStart;
                    if (snapshotStart <= 0L) {
                        positiveStart = null;
                    }
                    if (positiveStart != null) {
                        startTime = positiveStart;
                    } else {
                        startTime = 0L;
                    }
                } else {
                    startTime = 0L;
                }
            } else {
                startTime = 0L;
            }
        } else {
            startTime = 0L;
        }
        // When a reading exists, startTime is still 0 at this point, so a positive reading start
        // simply sets it and a non-positive one leaves it at 0.
        if (reading != null) {
            long readingStart = reading.startTime;
            Long positiveStart = readingStart;
            if (readingStart <= 0L) {
                positiveStart = null;
            }
            if (positiveStart != null) {
                startTime = positiveStart;
            }
        }
        long endTime;
        if (reading != null) {
            endTime = reading.endTime;
        } else {
            endTime = 0L;
        }
        long expiryTime;
        if (reading != null) {
            expiryTime = reading.expiryTime;
        } else {
            expiryTime = 0L;
        }
        // -1 marks an hour count as unknown, both here and in the reading's own fields.
        int elapsedHours = -1;
        int remainingHours;
        if (reading != null) {
            remainingHours = reading.remainingHours;
        } else {
            remainingHours = -1;
        }
        if (reading != null) {
            elapsedHours = reading.elapsedHours;
        }
        GaugeState gauge;
        // With no start time the gauge has progress 0, day 0, 999 hours left and an empty label.
        if (startTime <= 0L) {
            gauge = new GaugeState(0.0F, 0, 999L, "");
        } else {
            // hasEndTime is 1 when the expiry or the end time lies after the start. Only then does
            // the wall-clock span outrank the hour counts below.
            int hasEndTime = expiryTime <= startTime && endTime <= startTime ? 0 : 1;
            // without a known end the sensor is assumed to last 14 days
            long defaultEnd = 1209600000L + startTime;
            // An expiry after the start is preferred over the end time. If neither lies after the
            // start, the default 14-day end is used, which is 14 × 86400000 = 1209600000 ms.
            if (expiryTime > startTime) {
                endTime = expiryTime;
            } else if (endTime <= startTime) {
                endTime = defaultEnd;
            }
            Integer elapsed = elapsedHours;
            if (elapsedHours < 0) {
                elapsed = null;
            }
            Long elapsedLong;
            if (elapsed != null) {
                elapsedLong = (long) elapsed.intValue();
            } else {
                elapsedLong = null;
            }
            Integer remaining = remainingHours;
            if (remainingHours < 0) {
                remaining = null;
            }
            Long remainingLong;
            if (remaining != null) {
                long hours = remaining.intValue();
                remainingLong = hours < 0L ? 0L : hours;
            } else {
                remainingLong = null;
            }
            Long totalHours;
            if (elapsedLong != null && remainingLong != null) {
                long elapsedValue = elapsedLong;
                long sum = remainingLong + elapsedValue;
                // The total in hours is elapsed plus remaining, with a floor of 1 so that later
                // divisions never divide by zero.
                totalHours = sum < 1L ? 1L : sum;
            } else {
                totalHours = null;
            }
            long span = endTime - startTime;
            long spanMillis = span < 1L ? 1L : span;
            // The hour-based total is used only when no end time is known and both hour counts are
            // known. For example, 48 elapsed and 288 remaining give 336 h, or 1209600000 ms.
            // Otherwise the end-minus-start span is used, with a floor of 1 ms.
            long totalMillis = hasEndTime == 0 && totalHours != null ? totalHours.longValue() * 3600000L : spanMillis;
            long hoursLeft;
            if (remainingLong != null) {
                hoursLeft = remainingLong;
            } else {
                // Without a remaining count, the hours left are derived from the end time minus
                // now, floored to whole hours and held at 0 once the end has passed.
                long left = endTime - now;
                hoursLeft = (left < 0L ? 0L : left) / 3600000L;
            }
            long elapsedMillis;
            if (elapsedLong != null) {
                // Elapsed time comes from the elapsed hours when known, and otherwise from the
                // total minus the hours left. Both results are clamped to [0, total].
                elapsedMillis = kotlin.ranges.RangesKt.coerceIn(elapsedLong.longValue() * 3600000L, 0L, totalMillis);
            } else if (hoursLeft >= 0L) {
                elapsedMillis = kotlin.ranges.RangesKt.coerceIn(totalMillis - 3600000L * hoursLeft, 0L, totalMillis);
            } else {
                elapsedMillis = totalMillis;
            }
            // For example, 48 h elapsed of 336 h gives a progress of about 0.143.
            float progress = kotlin.ranges.RangesKt.coerceIn((float) elapsedMillis / totalMillis, 0.0F, 1.0F);
            // Adding half a day (43200000 ms) rounds to the nearest whole day: 336 h gives 14
            // days, and 13.4 days gives 13. The result is at least 1.
            long totalDays = (totalMillis + 43200000L) / 86400000L;
            if (totalDays < 1L) {
                totalDays = 1L;
            }
            // Days are 1-based: 48 elapsed hours gives 48 / 24 + 1 = 3, clamped to [1, totalDays],
            // so the label reads "3 / 14".
            int day = (int) kotlin.ranges.RangesKt.coerceIn(
                    (elapsedLong != null ? elapsedLong.longValue() / 24L : elapsedMillis / 86400000L) + 1L, 1L, totalDays);
            gauge = new GaugeState(progress, day, hoursLeft, day + " / " + totalDays);
        }
        int showGauge;
        // The gauge is shown only for a reading whose expiry or end lies after the start, or whose
        // hour counts are both known. A start taken from the native snapshot alone produces just a
        // day number.
        if (reading != null && (reading.expiryTime > startTime || reading.endTime > startTime
                || reading.elapsedHours >= 0 && reading.remainingHours >= 0)) {
            showGauge = 1;
        } else {
            showGauge = 0;
        }
        Integer dayNumber;
        // The plain day number comes from the elapsed hours when known. Otherwise it is the
        // start's age in whole days plus 1, and a start in the future counts as day 1.
        findDay: {
            if (reading != null) {
                int hours = reading.elapsedHours;
                Number elapsed = hours;
                if (hours < 0) {
                    elapsed = null;
                }
                if (elapsed != null) {
                    dayNumber = elapsed.intValue() / 24 + 1;
                    break findDay;
                }
            }
            Number start = startTime;
            if (startTime <= 0L) {
                start = null;
            }
            if (start != null) {
                long age = now - start.longValue();
                dayNumber = (int) ((age < 0L ? 0L : age) / 86400000L + 1L);
            } else {
                dayNumber = null;
            }
        }
        String dayLabel;
        if (showGauge != 0) {
            dayLabel = gauge.label;
        } else {
            if (dayNumber != null) {
                dayLabel = String.valueOf(dayNumber.intValue());
            } else {
                dayLabel = null;
            }
            if (dayLabel == null) {
                dayLabel = "";
            }
        }
        Object latest;
        try {
            // The latest value's time is used when it is positive. Otherwise the last event of the
            // merged history over the past 30 days (2592000000 ms) supplies it.
            ManagedSensorSnapshot latestReading = ProviderRegistry.readValue(Long.MAX_VALUE, serial);
            if (latestReading != null) {
                latest = latestReading.timeMillis;
            } else {
                latest = null;
            }
        } catch (Throwable e) {
            latest = new Failure(e);
        }
        Long lastTime = (Long) (latest instanceof Failure ? null : latest);
        if (lastTime == null || lastTime.longValue() <= 0L) {
            lastTime = null;
        }
        long lastReadingTime;
        if (lastTime == null) {
            Object fromHistory;
            try {
                // Only the time is read here, so the history is fetched in mg/dL units with mmol
                // set to false.
                Event2 lastEvent = (Event2) CollectionUtils.lastOrNull(getMergedHistory(now - 2592000000L, serial, false));
                if (lastEvent != null) {
                    fromHistory = lastEvent.time;
                } else {
                    fromHistory = null;
                }
            } catch (Throwable e) {
                fromHistory = new Failure(e);
            }
            lastTime = (Long) (fromHistory instanceof Failure ? null : fromHistory);
            if (lastTime == null || lastTime.longValue() <= 0L) {
                lastTime = null;
            }
            if (lastTime == null) {
                lastReadingTime = 0L;
            } else {
                lastReadingTime = lastTime;
            }
        } else {
            lastReadingTime = lastTime;
        }
        String name;
        // The name is the reading's display name unless it is null or blank; in those cases it is
        // the serial.
        if (reading != null) {
            name = reading.displayName;
            if (name != null) {
                if (StringUtils.isBlank(name)) {
                    name = null;
                }
                if (name == null) {
                    name = fallbackName;
                }
            } else {
                name = fallbackName;
            }
        } else {
            name = fallbackName;
        }
        // strips a short native type prefix such as "AB12:"
        Pattern pattern = Pattern.compile("^[A-Z0-9]{2,6}:");
        // Only a prefix of 2 to 6 uppercase letters or digits followed right away by a colon is
        // removed. "X1:ABC" becomes "ABC", while "abc:1" and "ABCDEFG:1" are left unchanged.
        String displayName = pattern.matcher(name).replaceAll("");
        String status;
        String trimmedStatus;
        // Status and detail are trimmed, and null becomes "".
        if (reading != null && (status = reading.status) != null) {
            trimmedStatus = StringUtils.trim(status).toString();
        } else {
            trimmedStatus = null;
        }
        String statusText = trimmedStatus == null ? "" : trimmedStatus;
        String detail;
        String trimmedDetail;
        if (reading != null && (detail = reading.detail) != null) {
            trimmedDetail = StringUtils.trim(detail).toString();
        } else {
            trimmedDetail = null;
        }
        String detailText = trimmedDetail == null ? "" : trimmedDetail;
        Float gaugeProgress = gauge.progress;
        // Progress is reported only when the gauge is shown; otherwise it is null even though the
        // gauge state was computed.
        Float progress = showGauge != 0 ? gaugeProgress : null;
        Integer rssi;
        if (reading != null) {
            int signal = reading.rssi;
            rssi = signal;
            // Signal strength is kept only in [-120, 0]; a value such as 5 or -130 becomes null.
            if (-120 > signal || signal >= 1) {
                rssi = null;
            }
        } else {
            rssi = null;
        }
        return new SensorStatus(displayName, statusText, detailText, dayLabel, progress, startTime, lastReadingTime, rssi);
    }

    /**
     * Each default is clamped to its range: a stored carb ratio of 50 becomes 30, and one of 1
     * becomes 3. These clamped values apply wherever the profile gives no values of its own.
     */
    public static final PredictionParams getPredictionParams(SharedPreferences preferences, long time) {
        float carbRatio;
        float sensitivity;
        float absorption;
        PredictionParams defaults = new PredictionParams(
                carbRatio = kotlin.ranges.RangesKt.coerceIn(preferences.getFloat("dashboard_prediction_carb_ratio_g_per_u", 10.0F), 3.0F, 30.0F),
                sensitivity = kotlin.ranges.RangesKt.coerceIn(preferences.getFloat("dashboard_prediction_insulin_sensitivity_mgdl_per_u", 54.0F), 10.0F,
                        180.0F),
                absorption = kotlin.ranges.RangesKt.coerceIn(preferences.getFloat("dashboard_prediction_carb_absorption_g_per_h", 35.0F), 10.0F, 90.0F));
        Object match = null;
        String profile = preferences.getString("dashboard_prediction_model_profile_v1", null);
        PredictionProfile predictionProfile;
        if (profile != null && !StringUtils.isBlank(profile)) {
            // profile format: "minute,carbRatio,sensitivity[,absorption];..."
            Iterable segments = StringUtils.split(profile, new String[]{";"});
            ArrayList entries = new ArrayList<>();
            for (String segment : (Iterable<String>) segments) {
                List fields = StringUtils.split(segment, new String[]{","});
                int size = fields.size();
                ProfileEntry entry;
                if (3 <= size && size < 5) {
                    Integer startMinute = IntParsing.parseIntOrNull((String) fields.get(0));
                    if (startMinute != null) {
                        int minute = startMinute;
                        Float ratio = NumberParsing.toFloatOrNull((String) fields.get(1));
                        if (ratio != null) {
                            float ratioValue = ratio;
                            Float isf = NumberParsing.toFloatOrNull((String) fields.get(2));
                            if (isf != null) {
                                float isfValue = isf;
                                String absorptionField = (String) CollectionUtils.getOrNull(3, fields);
                                Float parsedAbsorption;
                                float absorptionValue;
                                if (absorptionField != null && (parsedAbsorption = NumberParsing.toFloatOrNull(absorptionField)) != null) {
                                    absorptionValue = parsedAbsorption;
                                } else {
                                    absorptionValue = absorption;
                                }
                                entry = new ProfileEntry(ratioValue, isfValue, absorptionValue, minute);
                            } else {
                                entry = null;
                            }
                        } else {
                            entry = null;
                        }
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            // When no segment parses, entries is empty and is passed on as it is, together with
            // the clamped defaults.
            predictionProfile = AppHelpers.buildCurveLayout(entries, defaults);
        } else {
            float normalizedRatio;
            float normalizedSensitivity;
            float normalizedAbsorption;
            // Without a stored profile, a single entry starting at minute 0 is built from the
            // clamped values after each passes through its AppHelpers clamp.
            PredictionParams normalized = new PredictionParams(
                    normalizedRatio = AppHelpers.clampStrokeWidth(carbRatio),
                    normalizedSensitivity = AppHelpers.clampAngle(sensitivity),
                    normalizedAbsorption = AppHelpers.clampPercent(absorption));
            predictionProfile = AppHelpers.buildCurveLayout(
                    Lists.listOf(new ProfileEntry(normalizedRatio, normalizedSensitivity, normalizedAbsorption, 0)), normalized);
        }
        TimeZone zone = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(time);
        // Calendar fields 11 and 12 are the hour of day and the minute in the default time zone,
        // so 13:45 gives 825. The coercion keeps the result within [0, 1439].
        int hourMinutes = calendar.get(11) * 60;
        int minuteOfDay = kotlin.ranges.RangesKt.coerceIn(calendar.get(12) + hourMinutes, 0, 1439);
        // the last entry starting at or before the current minute applies
        List entryList = predictionProfile.entries;
        // Scanning from the end finds the last entry in list order whose start is at or before the
        // current minute. For example, with starts 0, 360 and 1080, minute 825 picks the 360
        // entry.
        ListIterator iterator = entryList.listIterator(entryList.size());
        while (iterator.hasPrevious()) {
            Object candidate = iterator.previous();
            if (((ProfileEntry) candidate).startMinute <= minuteOfDay) {
                match = candidate;
                break;
            }
        }
        ProfileEntry current = (ProfileEntry) match;
        if (current != null) {
            return new PredictionParams(current.carbRatio, current.sensitivity, current.absorption);
        }
        // When every entry starts after the current minute, the first entry in the list applies.
        ProfileEntry first = (ProfileEntry) CollectionUtils.first(entryList);
        return new PredictionParams(first.carbRatio, first.sensitivity, first.absorption);
    }

    /**
     * Candidates are tried in order until one is non-blank: the given name (mapped to its
     * canonical form when a mapping exists), the default sensor, the last native sensor name
     * (canonical, or else raw), and finally the first non-blank active sensor. Returns null when
     * none qualifies.
     */
    public static final String resolveSensorName(String sensor) {
        String mapped = SensorNames.canonicalName(sensor);
        if (mapped != null) {
            sensor = mapped;
        }
        if (sensor != null && !StringUtils.isBlank(sensor)) {
            return sensor;
        }
        String current = SensorNames.defaultSensor();
        String result = null;
        Object found = null;
        if (current != null) {
            if (StringUtils.isBlank(current)) {
                current = null;
            }
            if (current != null) {
                return current;
            }
        }
        String last = SensorNames.canonicalName(Natives.lastsensorname());
        if (last == null) {
            last = Natives.lastsensorname();
        }
        if (last != null && !StringUtils.isBlank(last)) {
            return last;
        }
        String[] active = Natives.activeSensors();
        if (active != null) {
            ArrayList names = new ArrayList<>();
            for (String activeName : active) {
                String resolved = SensorNames.canonicalName(activeName);
                if (resolved != null) {
                    activeName = resolved;
                }
                if (activeName != null) {
                    names.add(activeName);
                }
            }
            int size = names.size();
            int i = 0;
            while (i < size) {
                Object entry = names.get(i);
                i++;
                String candidate = (String) entry;
                // The ternary yields 0 for a non-blank candidate, which ends the search at the
                // first usable name.
                if ((candidate != null && !StringUtils.isBlank(candidate) ? 0 : 1) == 0) {
                    found = entry;
                    break;
                }
            }
            result = (String) found;
            found = result;
            return result;
        }
        return result;
    }

    /**
     * The difference end - start in nanoseconds, returned as a Duration.
     */
    public static final long durationBetween(long end, long start) {
        long diff = end - start;
        TimeScale nanos = TimeScale.NANOSECONDS;
        // the subtraction overflowed
        if (((diff ^ end) & ~(diff ^ start)) < 0L) {
            TimeScale millis = TimeScale.MILLISECONDS;
            if (nanos.compareTo(millis) < 0) {
                // Splitting both values into whole milliseconds and leftover nanoseconds keeps
                // each partial difference in range. The two parts are then added as durations.
                long millisDiff = end / 1000000L - start / 1000000L;
                long nanosDiff = end % 1000000L - start % 1000000L;
                DurationCompanion companion = Duration2.companion;
                return Duration2.plus(BitUtils.toDuration(millisDiff, millis), BitUtils.toDuration(nanosDiff, nanos));
            }
            return Duration2.negate(saturatedDuration(diff));
        }
        return BitUtils.toDuration(diff, nanos);
    }

    /**
     * An explicit stack replaces recursion over plain nodes, and the last child is popped first. A
     * node that is excluded or hidden is skipped together with its subtree. A scrollable node is
     * reported at depth + 1 and searched by a recursive call.
     */
    public static final void collectScrollableNodes(SemanticNode node, int depth, NodeCollector collector) {
        NodeList pending = new NodeList(new SemanticNode[16]);
        List children = node.getChildren(false, false);
        while (true) {
            // The outer loop is entered again only after a non-scrollable node with visible bounds
            // breaks out of the inner loop. Its children are then pushed here and the search
            // continues at the same depth.
            pending.addAll(pending.size, children);
            while (true) {
                int size = pending.size;
                if (size == 0) {
                    return;
                }
                size--;
                SemanticNode child = (SemanticNode) pending.removeAt(size);
                boolean excluded = CoroutineLauncher.isExcluded(child);
                SemanticsConfiguration config = child.config;
                PropertySet properties = config.properties;
                if (!excluded && !properties.contains(SemanticsProps.HIDDEN)) {
                    Coordinates coordinator = child.findCoordinator();
                    if (coordinator == null) {
                        // A node that passes the filters must have a coordinator, because its
                        // window bounds are needed; a missing one throws an illegal-state error.
                        throw Errors.illegalState("Expected semantics node to have a coordinator.");
                    }
                    BoundsRect bounds = RectConversions.toBounds(GraphicsUtils.boundsOf(coordinator, true));
                    // Nodes with zero or negative width or height are skipped along with their
                    // children.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        SemanticsKey key = SemanticActionKeys.scrollBy;
                        Object action = config.properties.getOrNull(key);
                        Object scroll = null;
                        if (action == null) {
                            action = null;
                        }
                        Action scrollAction = (Action) action;
                        Object value = properties.getOrNull(SemanticsProps.SCROLL_VALUE);
                        if (value != null) {
                            scroll = value;
                        }
                        ScrollValue scrollValue = (ScrollValue) scroll;
                        // A node counts as scrollable only when it has a scrollBy action and a
                        // scroll range whose maximum is above 0.
                        if (scrollAction != null && scrollValue != null
                                && ((Number) scrollValue.maxValue.invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            collector.add(new NodeEntry(child, childDepth, bounds, coordinator));
                            collectScrollableNodes(child, childDepth, collector);
                            continue;
                        }
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Valid indexes lie in [0, size). A negative size with a non-negative index throws
     * IllegalArgumentException. For example, index 5 in size 5 gives "index (5) must be less than
     * size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                int capacity = String.valueOf(size).length() + 15;
                String sizeMessage = new StringBuilder(capacity).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            message = String.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = String.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * decodeBytes is the only abstract member that declares a checked exception, so any caller
     * must handle DecodeException.
     */
    public abstract String decodeBytes(byte[] bytes, int offset, int length) throws DecodeException;

    public abstract int encodeInto(String text, byte[] out, int offset, int length);

    public abstract FloatRect getBounds();

    public abstract int writeBytes(byte[] bytes, int offset, int length);

    public abstract void setFlag(boolean enabled);

    public abstract void setSecondaryFlag(boolean enabled);

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the cast compiles to nothing and the original throwable is
        // thrown unchanged. T is inferred as RuntimeException at call sites, which removes the
        // need for a throws clause.
        throw (T) thrown;
    }

   /** Kotlin's AbstractList.checkElementIndex: index must lie in [0, size). */
   public static void checkElementIndex(int index, int size) {
      // For example, index 3 with size 3 throws with the message "index: 3, size: 3".
      if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
   }

   /** Kotlin's AbstractList.checkRangeIndexes: 0 <= fromIndex <= toIndex <= size. */
   public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
      // Bounds are checked before order. fromIndex 5, toIndex 2 and size 3 pass this check and
      // then fail the order check with IllegalArgumentException, while fromIndex -1 fails here
      // first.
      if (fromIndex < 0 || toIndex > size) throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
      if (fromIndex > toIndex) throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
   }

   /**
    * Scroll capture's search (Compose's visitScrollCaptureCandidates): walks the semantics nodes
    * under fromNode, last child first. A node that is hidden, disabled or empty in the window is
    * passed over with its descendants; a vertically scrollable one (ScrollBy action and a range
    * whose maximum is above 0) goes to onCandidate with depth + 1, and its own descendants are
    * searched one level deeper; any other node's children are searched at this depth.
    */
   public static void collectLayoutNodes(LayoutNode fromNode, int depth, NodeCollector onCandidate) {
      // Children are pushed in their list order and popped from the end, so the last child is
      // examined first.
      ArrayList<LayoutNode> nodes = new ArrayList<>();
      addSearchChildren(nodes, fromNode);
      while (!nodes.isEmpty()) {
         LayoutNode node = nodes.remove(nodes.size() - 1);
         SemanticsConfiguration config = node.getCollapsedSemantics();
         if (config == null) {
            // Not a semantics node: its children stand in its place.
            addSearchChildren(nodes, node);
            continue;
         }
         NodeCoordinator coordinates = node.nodes.outerCoordinator;
         if (config.contains(SemanticsProps.HIDDEN) || config.contains(SemanticsProps.disabled) || coordinates == null) {
            continue;
         }
         long size = coordinates.getSize();
         // toWindow(0L) maps the local origin, a packed (0, 0), to a packed float window position.
         // Each coordinate is rounded to an int.
         long topLeft = coordinates.toWindow(0L);
         int left = Math.round(Float.intBitsToFloat((int) (topLeft >> 32)));
         int top = Math.round(Float.intBitsToFloat((int) topLeft));
         // The size packs the width in the high 32 bits and the height in the low 32 bits. For
         // example, a top-left of (10.4, 20.6) and a size of 100 × 50 give the bounds (10, 21,
         // 110, 71).
         BoundsRect bounds = new BoundsRect(left, top, left + (int) (size >> 32), top + (int) size);
         if (bounds.right <= bounds.left || bounds.bottom <= bounds.top) {
            continue;
         }
         ScrollValue range = (ScrollValue) config.getOrNull(SemanticsProps.SCROLL_VALUE);
         if (config.getOrNull(SemanticActionKeys.scrollBy) == null || range == null
               || !(((Number) range.maxValue.invoke()).floatValue() > 0.0F)) {
            addSearchChildren(nodes, node);
            continue;
         }
         onCandidate.add(new NodeEntry(node, depth + 1, bounds, coordinates));
         // The recursive call searches the candidate's descendants before the loop pops any
         // sibling. Candidates therefore reach onCandidate in depth-first order.
         collectLayoutNodes(node, depth + 1, onCandidate);
      }
   }

   // The children the search visits: those not deactivated, in order.
   private static void addSearchChildren(ArrayList<LayoutNode> nodes, LayoutNode parent) {
      // Only the first size slots of the content array hold children; deactivated children are
      // left out of the search.
      NodeList children = parent.getChildren();
      for (int i = 0; i < children.size; i++) {
         LayoutNode child = (LayoutNode) children.content[i];
         if (!child.deactivated) {
            nodes.add(child);
         }
      }
   }
}
