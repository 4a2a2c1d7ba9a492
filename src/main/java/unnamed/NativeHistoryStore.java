package unnamed;

import tk.gardetor.HistorySyncAccess;

/**
 * The native side's glucose store as the Ottai driver mirrors into it (its ResourceHolder): kind 2
 * takes one live reading (PrimaryStore), kind 1 a batch of history points (MirrorStore). Times come
 * in seconds and values in tenths of the driver's mg/dL (ResourceHolder.importHistory passes 123 on
 * as 12.3). Natives keeps its history in HistorySyncAccess, so a reading goes there unless the
 * sensor already has one in that second (the driver stored it directly too).
 */
public final class NativeHistoryStore implements PrimaryStore, MirrorStore {
    public final int kind;

    public NativeHistoryStore(int kind) {
        this.kind = kind;
    }

    /** Holds (stores if missing) one reading; answers whether the history has it. */
    private static boolean hold(String sensor, long timeSec, float value) {
        long fromMs = timeSec * 1000L;
        long[] present = HistorySyncAccess.getHistoryTimestampsForSensorOrNull(sensor, fromMs, fromMs + 999L);
        if (present != null && present.length > 0) {
            return true;
        }
        return HistorySyncAccess.storeCurrentReading(fromMs, value * 10.0f, 0.0f, 0.0f, sensor);
    }

    @Override
    public Object storeReading(long timeSec, float value, float temperatureC, String address) {
        return hold(address, timeSec, value);
    }

    /** The third series is not kept: the Ottai driver passes its temperatures there, other callers raw values. */
    @Override
    public Number storePoints(long[] times, float[] values, float[] raws, String sensorId) {
        int held = 0;
        int count = Math.min(times.length, values.length);
        for (int i = 0; i < count; i++) {
            if (hold(sensorId, times[i], values[i])) {
                held++;
            }
        }
        return held;
    }
}
