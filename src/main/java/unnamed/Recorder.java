package unnamed;

import java.util.ArrayList;

/**
 * Keeps the values EmitterTask kind 0 collects, each with the time it was recorded at (in
 * milliseconds), in the order they came.
 */
public final class Recorder {
    public final ArrayList<long[]> records = new ArrayList<>();

    /** Records value at the current time. */
    public void record(int value) {
        record(value, System.currentTimeMillis());
    }

    public synchronized void record(int value, long timeMillis) {
        this.records.add(new long[]{timeMillis, value});
    }
}
