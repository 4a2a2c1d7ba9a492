/*
 * Decides whether the current default sensor should hand over to a successor. evaluateHandover
 * runs only when the sensor_handover_enabled preference is true. It builds candidates from the
 * registered callbacks and lets the evaluator choose an outcome for the given time. A warn outcome
 * stores a warned key and queues a HistoryScheduler. A switch outcome stores a handled key and an
 * optional one-hour suppression, then queues a RetryTask with a delay in minutes. Every outside
 * call is wrapped so that a throwable becomes a Failure and a default, and anything that still
 * escapes evaluateHandover is logged.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public abstract class SensorHandover {
    public static final FontResolver handoverLock;
    public static final ExecutorService executor;
    public static final HandoverEvaluator evaluator;

    static {
        // A single worker thread runs the queued follow-up tasks one at a time, in submission
        // order.
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(3));
        handoverLock = new FontResolver(23);
        SensorNames sensorNames = SensorNames.INSTANCE;
        // The evaluator receives the shared lock and a bound reference to
        // SensorNames.matches(String, String).
        BoundMethodRef matchesRef = new BoundMethodRef(2, sensorNames, SensorNames.class, "matches", "matches(Ljava/lang/String;Ljava/lang/String;)Z", 0, 2);
        evaluator = new HandoverEvaluator(22, SensorHandover.handoverLock, matchesRef);
    }


    /**
     * Returns null when there are no callbacks or no default sensor name. Otherwise it returns the
     * first callback matching the default sensor as primary, the other distinct candidates, and
     * every accepted serial, with the primary and duplicates included.
     */
    public static ResourceHolder buildCandidates() {
        Long fallback = 0L;
        Object callbacksResult;
        try {
            callbacksResult = SensorManager.getCallbacks();
        } catch (Throwable e) {
            callbacksResult = new Failure(e);
        }
        // A failed lookup becomes null and is treated the same as an empty list.
        final ArrayList callbacks = (ArrayList) (callbacksResult instanceof Failure ? null : callbacksResult);
        if (callbacks == null || callbacks.isEmpty()) {
            return null;
        }
        Object defaultResult;
        try {
            defaultResult = SensorNames.defaultSensor();
        } catch (Throwable e) {
            defaultResult = new Failure(e);
        }
        final String defaultSensor = (String) (defaultResult instanceof Failure ? null : defaultResult);
        if (defaultSensor == null || defaultSensor.length() == 0) {
            return null;
        }
        Object activeResult;
        try {
            activeResult = Natives.activeSensors();
        } catch (Throwable e) {
            activeResult = new Failure(e);
        }
        final String[] activeSensors = (String[]) (activeResult instanceof Failure ? null : activeResult);
        // A failed or null native list becomes an empty set, in which case only BleStateListener
        // callbacks are accepted.
        final HashSet activeSet = CollectionUtils.toHashSet(ArrayUtils.toList((activeSensors == null) ? new String[0] : activeSensors));
        final ArrayList list = new ArrayList<>();
        final ArrayList list2 = new ArrayList<>();
        HandoverSensor primary = null;
        final Iterator iterator = callbacks.iterator();
        callbackLoop:
        while (iterator.hasNext()) {
            final SuperGattCallback callback = (SuperGattCallback) iterator.next();
            final String serial = callback.SerialNumber;
            if (serial == null || !SensorNames.isValidName(serial)) {
                continue;
            }
            final boolean isListener = callback instanceof BleStateListener;
            // BleStateListener callbacks are accepted whatever the active set contains, while
            // other callbacks need their serial in it.
            if (isListener) {
                BleStateListener listener = (BleStateListener) callback;
            } else if (!activeSet.contains(serial)) {
                continue;
            }
            SensorWindow sensorWindow;
            // Only listeners are asked for a SensorWindow for the default sensor; a failure yields
            // null.
            if (isListener) {
                Object found;
                try {
                    found = ((BleStateListener) callback).findSensor(defaultSensor);
                } catch (Throwable e1) {
                    found = new Failure(e1);
                }
                if (found instanceof Failure) {
                    found = null;
                }
                sensorWindow = (SensorWindow) found;
            } else {
                sensorWindow = null;
            }
            final long handle = callback.dataptr;
            long endMs;
            // A zero dataptr skips the native query entirely and leaves the end time at 0.
            if (handle != 0L) {
                Object endResult;
                try {
                    endResult = Natives.getSensorEndTime(handle, true);
                } catch (Throwable e1) {
                    endResult = new Failure(e1);
                }
                // A failing native call falls back to 0.
                if (endResult instanceof Failure) {
                    endResult = fallback;
                }
                endMs = ((Number) endResult).longValue();
            } else {
                endMs = 0L;
            }
            // A non-positive end falls back to the window's end when there is one. For example, a
            // native 0 with a window ending at 5000 gives 5000; with no window it stays 0.
            if (endMs <= 0L) {
                if (sensorWindow != null) {
                    endMs = sensorWindow.endMs;
                } else {
                    endMs = 0L;
                }
            }
            final long handle2 = callback.dataptr;
            long startMs;
            if (handle2 != 0L) {
                Object startResult;
                try {
                    startResult = Natives.getSensorStartmsecFromSensorptr(handle2);
                } catch (Throwable e1) {
                    startResult = new Failure(e1);
                }
                if (startResult instanceof Failure) {
                    startResult = fallback;
                }
                startMs = ((Number) startResult).longValue();
            } else {
                startMs = 0L;
            }
            // The start time uses the same fallback: native value first, then the window's start,
            // then 0.
            if (startMs <= 0L) {
                if (sensorWindow != null) {
                    startMs = sensorWindow.startMs;
                } else {
                    startMs = 0L;
                }
            }
            // The serial is recorded before the primary and duplicate checks, so this list also
            // holds the primary and duplicate serials.
            list2.add(serial);
            final HandoverSensor candidate = new HandoverSensor(serial, startMs, endMs, new RecentReadingCheck(serial, 1));
            // Only the first match becomes primary. Later matches are kept out of the candidate
            // list as well.
            if (SensorNames.sameSensor(serial, defaultSensor)) {
                if (primary == null) {
                    primary = candidate;
                }
                continue;
            }
            // A linear scan with sameSensor keeps the first candidate for each sensor and skips
            // any later duplicate.
            if (!list.isEmpty()) {
                final int size = list.size();
                int i = 0;
                while (i < size) {
                    final Object existing = list.get(i);
                    i++;
                    if (SensorNames.sameSensor(((HandoverSensor) existing).serial, serial)) {
                        continue callbackLoop;
                    }
                }
            }
            list.add(candidate);
        }
        return new ResourceHolder(primary, list, list2, 24);
    }

    public static void evaluateHandover(final long now) {
        final HandoverEvaluator evaluator = SensorHandover.evaluator;
        try {
            // A disabled or unreadable setting ends the evaluation with no side effects.
            if (!isEnabled()) {
                return;
            }
            final ResourceHolder candidates = buildCandidates();
            if (candidates == null) {
                return;
            }
            final HandoverSensor primary = (HandoverSensor) candidates.primary;
            if (primary == null) {
                return;
            }
            // The primary's end time and serial are captured to build the preference keys below.
            final long endMs = primary.endMs;
            final String serial = primary.serial;
            final Outcome outcome = evaluator.decide(primary, (ArrayList) candidates.secondary, now);
            if (outcome instanceof NoHandover) {
                return;
            }
            final ExecutorService executor = SensorHandover.executor;
            if (outcome instanceof WarnMultiple) {
                try {
                    // A failed preference write is ignored, and the warning is still logged and
                    // scheduled.
                    prefs().edit().putString("sensor_handover_warned", encodeKey(endMs, serial)).apply();
                } catch (Throwable ignored) {
                }
                final ArrayList list = ((WarnMultiple) outcome).candidates;
                final String serial2 = ((WarnMultiple) outcome).serial;
                Logger.info("SensorHandover", "Multiple successor candidates " + list + " for expired " + serial2 + "; not switching automatically");
                executor.execute(new HistoryScheduler(14));
                return;
            }
            // Any other outcome type throws, and the outer catch logs it.
            if (!(outcome instanceof SwitchHandover)) {
                throw new MissingFieldsException(0);
            }
            try {
                prefs().edit().putString("sensor_handover_handled", encodeKey(endMs, serial)).apply();
            } catch (Throwable ignored) {
            }
            final String successor = ((SwitchHandover) outcome).successor;
            final ArrayList secondary = (ArrayList) candidates.secondary;
            final Iterator iterator = secondary.iterator();
            Object next;
            // The first candidate whose serial equals the successor is picked; with no match, next
            // stays null.
            while (true) {
                final boolean hasNext = iterator.hasNext();
                next = null;
                if (!hasNext) {
                    break;
                }
                final Object next2 = iterator.next();
                if (ObjectsUtil.areEqual(((HandoverSensor) next2).serial, successor)) {
                    next = next2;
                    break;
                }
            }
            final HandoverSensor match = (HandoverSensor) next;
            long startMs;
            if (match != null) {
                startMs = match.startMs;
            } else {
                startMs = 0L;
            }
            int delayMinutes;
            // When no start time is known, because there is no match or it is 0, the full 60
            // minutes is used.
            if (startMs <= 0L) {
                delayMinutes = 60;
            } else {
                // minutes until one hour after the successor started, between 1 and 60
                delayMinutes = (int) GlucoseUiHelpers.coerceInRange((startMs + 3600000L - now) / 60000L, 1L, 60L);
            }
            // Suppression stores now plus one hour and the successor's serial in a single edit.
            if (((SwitchHandover) outcome).suppress) {
                final String successor2 = ((SwitchHandover) outcome).successor;
                final long suppressUntil = 3600000L + now;
                try {
                    prefs().edit().putLong("sensor_handover_suppress_until_ms", suppressUntil).putString("sensor_handover_suppress_successor", successor2).apply();
                } catch (Throwable ignored) {
                }
            }
            executor.execute(new RetryTask(candidates, (SwitchHandover) outcome, delayMinutes, 7));
        } catch (final Throwable t) {
            Logger.error("SensorHandover", "evaluate", t);
        }
    }

    public static boolean isEnabled() {
        Object enabled;
        try {
            enabled = prefs().getBoolean("sensor_handover_enabled", false);
        } catch (Throwable e) {
            enabled = new Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        // A failed read counts as disabled.
        return (Boolean) (enabled instanceof Failure ? fallback : enabled);
    }

    public static String encodeKey(long longValue, String s) {
        // Joins the serial and the number with a bar, for example "S1" and 5000 give "S1|5000".
        return s + "|" + longValue;
    }

    public static SharedPreferences prefs() {
        // Opened with mode 0 (Context.MODE_PRIVATE) on each call, from the application context
        // held by Applic.
        return Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0);
    }
}
