package tk.gardetor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The numeric alarms: glucose alarm levels (Natives.getNumAlarm: level, start and end minute of
 * the day, label index) that hold only inside their time window. refresh re-reads them after an
 * edit, keeps the ones whose window holds now, and comes back at the next window start or end.
 * An active alarm sounds (AlertFiring, as the high alarm: "alarmbigger") once a reading is bigger
 * than its level, and again only after a reading has come back to its level.
 */
public final class NumAlarm {
    /** Indices of the numeric alarms whose window holds now. */
    public static volatile List<Integer> active = new ArrayList<>();
    private static ScheduledFuture<?> next;
    /** Indices of the active alarms that sounded since a reading was last at or below their level. */
    private static final java.util.Set<Integer> sounded = new java.util.HashSet<>();

    private NumAlarm() {
    }

    public static synchronized void refresh(Context context) {
        if (next != null) {
            next.cancel(false);
            next = null;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        List<Integer> holding = new ArrayList<>();
        int wait = Integer.MAX_VALUE;
        for (int index = 0; ; index++) {
            Object[] alarm = Natives.getNumAlarm(index);
            if (alarm[0] == null) {
                break;
            }
            short[] times = (short[]) alarm[1];
            int start = times[0];
            int end = times[1];
            // A window whose end comes before its start runs over midnight.
            boolean inside = start <= end ? minute >= start && minute < end : minute >= start || minute < end;
            if (inside) {
                holding.add(index);
            }
            wait = Math.min(wait, Math.min(untilMinute(minute, start), untilMinute(minute, end)));
        }
        active = holding;
        sounded.retainAll(holding);
        if (wait != Integer.MAX_VALUE) {
            long delayMs = wait * 60000L - now.get(Calendar.SECOND) * 1000L - now.get(Calendar.MILLISECOND);
            next = Applic.scheduler.schedule(() -> refresh(context), Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
        }
    }

    /** Whether value (in the unit shown) is bigger than the level of an active alarm that has not sounded yet. */
    public static synchronized boolean passed(float value) {
        boolean passed = false;
        for (int index : active) {
            Float level = (Float) Natives.getNumAlarm(index)[0];
            if (level == null || value <= level) {
                sounded.remove(index);
            } else if (sounded.add(index)) {
                passed = true;
            }
        }
        return passed;
    }

    /** Minutes from minute until the next time the clock shows target (1 to 1440). */
    private static int untilMinute(int minute, int target) {
        int diff = (target - minute + 1440) % 1440;
        return diff == 0 ? 1440 : diff;
    }
}
