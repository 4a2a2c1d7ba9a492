/*
 * Builds a calibration command and hands it to the wear message sender on "/sync2/calcmd". The
 * command carries the calibration type, a timestamp, the entered value and the stored sensor
 * reading nearest that time. The stored reading comes from the default sensor's series in
 * MetricHistoryStore and is converted when Applic.unit is 1. Exceptions are caught and logged
 * rather than thrown, so callers only see a boolean or NaN.
 */
package tk.gardetor;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TreeMap;

import unnamed.Failure;
import unnamed.Logger;
import unnamed.MetricHistoryStore;
import unnamed.ResultUnwrap;
import unnamed.SensorNames;

public abstract class WearCalibrations {

    /**
     * Returns true once the body has been passed to MessageSender.instance. It returns false when
     * there is no sender or when any step throws, including the stock lookup or the send itself.
     */
    public static final boolean sendCalibration(final float value, final int type, final long timestamp) {
        Object result;
        try {
            final float stock = stockValueAt(timestamp);
            // The 17 bytes are 1 type byte, an 8-byte timestamp and two 4-byte floats, all written
            // in ByteBuffer's default big-endian order.
            final ByteBuffer buffer = ByteBuffer.allocate(17);
            buffer.put((byte) type);
            buffer.putLong(timestamp);
            buffer.putFloat(value);
            buffer.putFloat(stock);
            final byte[] body = buffer.array();
            final MessageSender sender = MessageSender.instance;
            final boolean sent;
            if (sender == null) {
                sent = false;
            } else {
                sender.send("/sync2/calcmd", body);
                sent = true;
            }
            if (Logger.enabled) {
                Logger.debug("WearCalibrationCmd",
                        "calibration command " + type + " ts=" + timestamp + " value=" + value + " stock=" + stock + " sent=" + sent);
            }
            if (!sent) Logger.warn("WearCalibrationCmd", "no wear transport for calibration command " + type);
            result = sent;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Only a caught exception leaves a Failure here, so a missing sender is reported by the
        // warning above and not by this error log.
        final Throwable error = ResultUnwrap.exceptionOrNull(result);
        if (error != null) {
            Logger.error("WearCalibrationCmd", "send(" + type + ")", error);
        }
        return !(result instanceof Failure) ? (Boolean) result : false;
    }

    public static boolean sendCalibrationDefault(final int type, final int defaults, final long ts) {
        // The value is always NaN. When bit 2 of defaults is set, the timestamp becomes 0; for
        // example defaults = 3 gives 3 & 2 = 2. A timestamp of 0 also makes stockValueAt return
        // NaN, so both floats in the command are NaN.
        return sendCalibration(Float.NaN, type, (defaults & 2) != 0 ? 0L : ts);
    }

    /** Stored sensor value nearest to the timestamp (at most 5 minutes away), or NaN. */
    public static float stockValueAt(final long timestamp) {
        // A timestamp of zero or less skips the lookup and yields NaN. The same happens when the
        // default sensor cannot be read or has no normalized key.
        if (timestamp > 0L) {
            Object sensorResult;
            try {
                sensorResult = SensorNames.defaultSensor();
            } catch (Throwable e) {
                sensorResult = new Failure(e);
            }
            final String sensor = (String) (sensorResult instanceof Failure ? null : sensorResult);
            if (sensor != null) {
                final String key = MetricHistoryStore.normalizeKey(sensor);
                float stock = Float.NaN;
                if (key != null) {
                    final TreeMap history = (TreeMap) MetricHistoryStore.seriesByName.get(key);
                    if (history != null) {
                        Map.Entry nearest;
                        // The lock is held only while the two neighbouring entries are found,
                        // since the series is shared through MetricHistoryStore.seriesByName.
                        synchronized (history) {
                            nearest = history.floorEntry(timestamp);
                            final Map.Entry above = history.ceilingEntry(timestamp);
                            // The later entry wins only when it is strictly closer, so ties keep
                            // the earlier one. For example, at ts=1000 with entries at 900 and
                            // 1150, the gaps are 100 and 150, and 900 is kept.
                            if (nearest == null) {
                                nearest = above;
                            } else if (above != null
                                    && timestamp - ((Number) nearest.getKey()).longValue() > ((Number) above.getKey()).longValue() - timestamp) {
                                nearest = above;
                            }
                        }
                        // 300000 ms is the 5-minute window. A nearest entry farther away than that
                        // leaves stock as NaN.
                        if (nearest != null && Math.abs(((Number) nearest.getKey()).longValue() - timestamp) <= 300000L) {
                            stock = ((Number) nearest.getValue()).floatValue();
                        }
                    }
                }
                // This rejects NaN, both infinities, zero and negative readings, all of which fall
                // through to NaN.
                if (Math.abs(stock) <= Float.MAX_VALUE && !(stock <= 0.0F)) {
                    Object mgdl;
                    try {
                        // If reading the unit setting throws, the stock value is returned
                        // unconverted. With unit 1, for example, 5.5 becomes about 99.1.
                        mgdl = Applic.unit == 1;
                    } catch (Throwable e) {
                        mgdl = new Failure(e);
                    }
                    // convert mmol/L to mg/dL
                    return (!(mgdl instanceof Failure) && (Boolean) mgdl) ? stock * 18.0182F : stock;
                }
            }
        }
        return Float.NaN;
    }
}
