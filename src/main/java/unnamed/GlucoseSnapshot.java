package unnamed;

/** The current reading resolved for the notification (RunnableTask kind 12 shows it unless below 2.0). */
public final class GlucoseSnapshot {
    public final GlucoseReading reading;

    public GlucoseSnapshot(GlucoseReading reading) {
        this.reading = reading;
    }

    /**
     * The sensor's newest reading if it is at most maxAgeMs old, else null; bit 0 of mask (Kotlin's
     * default, as CurrentData.latest) lifts the age limit.
     */
    public static GlucoseSnapshot resolve(long maxAgeMs, String sensorId, int mask) {
        long time = tk.gardetor.HistorySyncAccess.getLatestTimestampForSensor(sensorId);
        float[] values = tk.gardetor.HistorySyncAccess.latestForSensorValues(sensorId);
        if (time <= 0L || values == null || ((mask & 1) == 0 && System.currentTimeMillis() - time > maxAgeMs)) {
            return null;
        }
        float mgdl = values[0];
        // unit 1 is mmol/L, otherwise mg/dL.
        boolean mmol = tk.gardetor.Applic.unit == 1;
        float display = mmol ? mgdl / 18.0182f : mgdl;
        String text = tk.gardetor.OutboundApi.INSTANCE.formatNumber$Common(display, mmol ? 1 : 0);
        float rate = values[2];
        return new GlucoseSnapshot(new GlucoseReading(null, null, sensorId, text, display, Math.round(mgdl), display,
                Math.round(mgdl), values[1], rate, 0, tk.gardetor.Natives.getxDripTrendName(rate), rate, time, 0, 0, false));
    }

    @Override
    public String toString() {
        return reading.primaryText + " " + reading.trendNameFromInput;
    }
}
