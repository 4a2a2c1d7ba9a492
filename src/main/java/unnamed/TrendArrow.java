/*
 * Maps a glucose rate of change to one of eight arrow slots, where slot 0 means unknown. resolve
 * tries three sources in order, and each one that yields slot 0 falls through to the next. First
 * comes a per-sensor cache entry within 30 s of the timestamp, then the native last reading's
 * trend token if it is from the same sensor and within 2 minutes, and last the rate thresholds in
 * fromRate.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import tk.gardetor.Natives;
import tk.gardetor.strGlucose;

public final class TrendArrow {

    public static final String[] NAMES = {
            "", "DoubleUp", "SingleUp", "FortyFiveUp", "Flat",
            "FortyFiveDown", "SingleDown", "DoubleDown"
    };

    public static final String[] SYMBOLS = {
            "", "\u2191\u2191", "\u2191", "\u2197", "\u2192",
            "\u2198", "\u2193", "\u2193\u2193"
    };

    public static final float[] RATES = {Float.NaN, 3.5f, 2.5f, 1.5f, 0f, -1.5f, -2.5f, -3.5f};

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    private static final long FRESH_WINDOW_MS = 30_000L;

    public TrendArrow(float rate, int index) {
        // An index outside 0..7 becomes 0, and a non-finite rate is replaced by the table default;
        // for example, TrendArrow(NaN, 3) gets rate 1.5.
        int safe = (index < 0 || index > 7) ? 0 : index;
        this.index = safe;
        this.name = NAMES[safe];
        String symbol = SYMBOLS[safe];
        this.rate = Float.isFinite(rate) ? rate : RATES[safe];
    }

    public final int index;
    public final String name;
    public final float rate;
    /**
     * Example: 2.4 is below 3 but at least 2, which gives index 2. Exactly 1 gives index 3,
     * exactly -1 gives index 5, and -3 or lower gives index 7.
     */
    public static TrendArrow fromRate(float rate) {
        if (!Float.isFinite(rate)) return unknown();
        if (rate >= 3f) return new TrendArrow(rate, 1);
        if (rate >= 2f) return new TrendArrow(rate, 2);
        if (rate >= 1f) return new TrendArrow(rate, 3);
        if (rate > -1f) return new TrendArrow(rate, 4);
        if (rate > -2f) return new TrendArrow(rate, 5);
        if (rate > -3f) return new TrendArrow(rate, 6);
        return new TrendArrow(rate, 7);
    }

    public static TrendArrow resolve(long timestampMs, float rawRate, String glucoseSensorId) {
        String sensorKey = null;
        // A null or empty sensor id skips the cache lookup.
        if (glucoseSensorId != null && !glucoseSensorId.isEmpty()) {
            sensorKey = SensorNames.aliasFor(glucoseSensorId);
            if (sensorKey == null) {
                sensorKey = glucoseSensorId;
            }
        }
        TrendArrow arrow = unknown();

        if (sensorKey != null && timestampMs > 0L) {
            TrendCacheEntry slot = (TrendCacheEntry) cache.get(sensorKey);
            if (slot != null) {
                // Example: an entry from time 100000 with timestamp 140000 differs by 40000 ms, so
                // it is stale. remove(key, value) drops only that exact entry, leaving alone any
                // newer one put in the meantime.
                if (Math.abs(slot.time - timestampMs) > FRESH_WINDOW_MS) {
                    cache.remove(sensorKey, slot);
                } else {
                    arrow = (TrendArrow) slot.arrow;
                }
            }
        }

        if (arrow.index != 0) {return arrow;}

        strGlucose last;
        try {
            // If the native call throws, it is handled as if there were no last reading.
            last = Natives.lastglucose();
        } catch (Throwable ignored) {
            last = null;
        }

        arrow = unknown();
        if (last != null && last.time > 0L) {
            if (!SensorNames.sameSensor(last.sensorid, glucoseSensorId)) {
                arrow = unknown();
            } else if (timestampMs > 0L && Math.abs(last.time - timestampMs) > 120000L) {
                arrow = unknown();
            } else {
                arrow = fromTrendToken(last.trend, rawRate);
            }
        }

        if (arrow.index != 0) {return arrow;}

        return TrendArrow.fromRate(rawRate);
    }

    public static TrendArrow unknown() {
        return new TrendArrow(Float.NaN, 0);
    }


    /**
     * Tokens 2 to 4 map to fixed arrows, and tokens 1 and 5 give the single arrow unless the
     * rate-based slope is the double arrow in the same direction. Example: token 5 with rate 3.2
     * gives index 1 at rate 3.2, while rate 2.2 gives index 2 at rate 2.5. Any other token is
     * unknown.
     */
    private static TrendArrow fromTrendToken(int token, float rate) {
        TrendArrow slope = fromRate(rate);
        float r = slope.rate;
        int slopeIdx = slope.index;
        switch (token) {
            case 1:
                return new TrendArrow(slopeIdx == 7 ? r : RATES[6], slopeIdx == 7 ? 7 : 6);
            case 2:
                return new TrendArrow(RATES[5], 5);
            case 3:
                return new TrendArrow(RATES[4], 4);
            case 4:
                return new TrendArrow(RATES[3], 3);
            case 5:
                return new TrendArrow(slopeIdx == 1 ? r : RATES[2], slopeIdx == 1 ? 1 : 2);
            default:
                return TrendArrow.unknown();
        }
    }

}
