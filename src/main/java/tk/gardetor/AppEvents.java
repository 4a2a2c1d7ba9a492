package tk.gardetor;

import java.util.ArrayDeque;

import unnamed.Logger;

/** The app's event record: the last events (type, code, value) with their times, newest last. */
public final class AppEvents {
    private static final int KEEP = 200;
    private static final ArrayDeque<long[]> events = new ArrayDeque<>();

    private AppEvents() {
    }

    public static void record(int type, int code, long value) {
        synchronized (events) {
            if (events.size() == KEEP) events.removeFirst();
            events.addLast(new long[] {System.currentTimeMillis(), type, code, value});
        }
        if (Logger.enabled) {
            Logger.debug("AppEvents", "event " + type + "/" + code + " " + value);
        }
    }
}
