package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The sensor-handover decision of SensorHandover: once the default sensor (primary) has ended,
 * another running sensor with a recent reading takes over; several such sensors only warn, and a
 * decision already handled or warned for this sensor's end is not made again. While a switch's
 * suppression lasts (FontResolver.getSensorHandoverSuppressUntil), nothing is decided.
 */
public final class HandoverEvaluator {
    public final int kind;
    /** Held while deciding. */
    public final Object lock;
    /** Whether two serials name the same sensor (SensorNames.sameSensor). */
    public final Function2 sameSensor;

    public HandoverEvaluator(int kind, Object lock, Function2 sameSensor) {
        this.kind = kind;
        this.lock = lock;
        this.sameSensor = sameSensor;
    }

    public Outcome decide(HandoverSensor primary, ArrayList candidates, long now) {
        synchronized (this.lock) {
            if (primary.endMs <= 0L || now < primary.endMs || now < FontResolver.getSensorHandoverSuppressUntil()) {
                return NoHandover.INSTANCE;
            }
            String key = SensorHandover.encodeKey(primary.endMs, primary.serial);
            if (key.equals(SensorHandover.prefs().getString("sensor_handover_handled", null))) {
                return NoHandover.INSTANCE;
            }
            ArrayList successors = new ArrayList();
            for (Object item : candidates) {
                HandoverSensor candidate = (HandoverSensor) item;
                if (Boolean.TRUE.equals(this.sameSensor.invoke(primary.serial, candidate.serial))) {
                    continue;
                }
                if (candidate.endMs > 0L && candidate.endMs <= now) {
                    continue;
                }
                if (Boolean.TRUE.equals(candidate.hasRecentReading.invoke())) {
                    successors.add(candidate.serial);
                }
            }
            if (successors.isEmpty()) {
                return NoHandover.INSTANCE;
            }
            if (successors.size() > 1) {
                if (key.equals(SensorHandover.prefs().getString("sensor_handover_warned", null))) {
                    return NoHandover.INSTANCE;
                }
                return new WarnMultiple(primary.serial, successors);
            }
            // After a switch, further prompts are held back for an hour.
            return new SwitchHandover((String) successors.get(0), true);
        }
    }
}
