package tk.gardetor.sms;

import java.util.LinkedHashMap;

import unnamed.ColorList;
import unnamed.Logger;

/**
 * Watches fired alarms for the SMS alerts: an alarm that fires is armed, acknowledging it records
 * the time, and a resolved alarm is disarmed; SmsAlerts plans and sends the messages of the armed
 * alarms.
 */
public final class SmsWatchdog {
    private static final String TAG = "SmsWatchdog";
    private static final LinkedHashMap<Integer, ArmedAlarm> armed = new LinkedHashMap<>();

    private SmsWatchdog() {
    }

    /** Arms the alarm; an alarm already armed keeps its first fire time. */
    public static void onAlertFired(int alertId) {
        synchronized (armed) {
            if (!armed.containsKey(alertId)) {
                armed.put(alertId, new ArmedAlarm(alertId, "", System.currentTimeMillis(), 0L));
                Logger.debug(TAG, "armed alert " + alertId);
            }
        }
        SmsAlerts.check();
    }

    /** Records the acknowledgement time of an armed alarm. */
    public static void onAlertAcknowledged(int alertId) {
        synchronized (armed) {
            ArmedAlarm alarm = armed.get(alertId);
            if (alarm != null && alarm.getAcknowledgedAtMs() == 0L) {
                armed.put(alertId, new ArmedAlarm(alarm.getAlertId(), alarm.getAlertName(), alarm.getFiredAtMs(), System.currentTimeMillis()));
                Logger.debug(TAG, "acknowledged alert " + alertId);
            }
        }
    }

    /** Disarms the alarm once its condition is over. */
    public static void onAlertResolved(int alertId) {
        synchronized (armed) {
            if (armed.remove(alertId) != null) {
                Logger.debug(TAG, "resolved alert " + alertId);
                SmsAlerts.check();
            }
        }
    }

    /** The armed alarms, in the order they fired. */
    public static java.util.List<ArmedAlarm> armed() {
        synchronized (armed) {
            return new java.util.ArrayList<>(armed.values());
        }
    }

    /**
     * Runs one job of the SMS alerts (posted to the watchdog's thread); a failure is logged under the
     * job's name and does not end the thread.
     */
    public static void watch(ColorList task, String name) {
        try {
            task.invoke();
        } catch (Throwable e) {
            Logger.error(TAG, name, e);
        }
    }

    /** The watchdog's thread: a daemon, so it never keeps the process alive. */
    public static Thread createThread(Runnable runnable) {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    }
}
