package unnamed;

import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.Natives;
import tk.gardetor.OutboundApi;

/** The current glucose: the newest reading that the drivers stored, in the display unit. */
public final class CurrentData {
    private CurrentData() {
    }

    /**
     * The newest reading of sensor (null: whichever sensor sent last) when it is at most maxAgeMs
     * old; bit 0 of mask (Kotlin's default) lifts the age limit. Null when there is none.
     */
    public static CurrentGlucose latest(long maxAgeMs, String sensor, int mask) {
        long[] last = Natives.getlastGlucose();
        float[] values = HistorySyncAccess.lastValues();
        String lastSensor = HistorySyncAccess.lastSensor();
        if (last == null || values == null || (sensor != null && !sensor.equals(lastSensor))) {
            return null;
        }
        if ((mask & 1) == 0 && System.currentTimeMillis() - last[0] > maxAgeMs) {
            return null;
        }
        boolean mmol = Applic.unit == 1;
        // Through the phone's calibration of the sensor, as the history shows it (GlucoseHistoryStore.smoothValue).
        float value = ReflectiveSensorBridge.adjustValue(mmol ? values[0] / 18.0182F : values[0], last[0], lastSensor, false);
        String text = OutboundApi.INSTANCE.formatNumber$Common(value, mmol ? 1 : 0);
        return new CurrentGlucose(new DisplayValue(value, text), mmol, last[0], values[2], 0, lastSensor);
    }
}
