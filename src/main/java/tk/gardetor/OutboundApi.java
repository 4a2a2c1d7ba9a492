package tk.gardetor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.GlucoseReading;
import unnamed.OutboundRecipient;
import unnamed.StringUtils;
import unnamed.TrendArrow;

/** Outbound messages (Telegram and other recipients). */
public final class OutboundApi {
    public static final OutboundApi INSTANCE = new OutboundApi();

    /** The value with the given number of decimals (1 for mmol/L, 0 for mg/dL). */
    public String formatNumber$Common(float value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    /** Whether a raw value is already in the display unit's glucose range (mmol/L 1.1 to 33.3, mg/dL 20 to 600). */
    public boolean rawValueLooksGlucoseScaled(String sensorId, float raw) {
        return Applic.unit == 1 ? raw >= 1.1F && raw <= 33.3F : raw >= 20.0F && raw <= 600.0F;
    }

    /** The sign that heads a Telegram status message: a warning for a missed reading, an hourglass for a stale one. */
    public String statusEmoji$Common(String status) {
        return "missed".equals(status) ? "\u26A0\uFE0F" : "\u23F3";
    }

    /** The thread outbound sends run on: a daemon, so it never keeps the process alive. */
    public static Thread createThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "OutboundApi");
        thread.setDaemon(true);
        return thread;
    }

    /** The time of day of a reading, "HH:mm". */
    public String formatTimeOfDay(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * A message template filled in: {value} the glucose in the display unit, {trend} its trend name,
     * {time} its time of day, {sensor} the sensor, {iob} insulin on board (empty when there is none).
     * A blank template gives the value and the trend.
     */
    public static String renderTemplate(String template, String value, String trend, long timeMillis, String sensor, float iob) {
        boolean blank = template == null || template.trim().isEmpty();
        String text = blank ? "{value} {trend}" : template;
        text = text.replace("{value}", value)
                .replace("{trend}", trend == null ? "" : trend)
                .replace("{time}", INSTANCE.formatTimeOfDay(timeMillis))
                .replace("{sensor}", sensor == null ? "" : sensor)
                .replace("{iob}", Float.isNaN(iob) ? "" : INSTANCE.formatNumber$Common(iob, 1));
        return blank ? text.trim() : text;
    }

    /** The recipient's template rendered against a reading (see renderTemplate). */
    public static String renderMessage(String template, GlucoseReading reading, OutboundRecipient recipient) {
        String value = StringUtils.isNullOrEmpty(reading.primaryText)
                ? INSTANCE.formatNumber$Common((float) reading.displayValue, Applic.unit == 1 ? 1 : 0) : reading.primaryText;
        return renderTemplate(template, value, reading.trendName(), reading.timeMillis, reading.sensorId, reading.ioBValue());
    }

    /** The newest stored reading (of whichever sensor sent last), null when there is none. */
    public static GlucoseReading currentReadingOrNull() {
        long[] last = HistorySyncAccess.last();
        float[] values = HistorySyncAccess.lastValues();
        String sensor = HistorySyncAccess.lastSensor();
        if (last == null || values == null || sensor == null) {
            return null;
        }
        boolean mmol = Applic.unit == 1;
        float mgdl = values[0];
        float value = mmol ? mgdl / 18.0182F : mgdl;
        float raw = mmol ? values[1] / 18.0182F : values[1];
        String text = INSTANCE.formatNumber$Common(value, mmol ? 1 : 0);
        TrendArrow arrow = TrendArrow.resolve(last[0], values[2], sensor);
        return new GlucoseReading(sensor + ":" + last[0], "", sensor, text, value, Math.round(mgdl), value, Math.round(mgdl),
                raw, values[2], arrow.index, "", arrow.rate, last[0], 0, 0, false);
    }

    /** Who sends an outbound event on (the recipients' senders register here). */
    public static final java.util.concurrent.CopyOnWriteArrayList<java.util.function.BiConsumer<android.content.Context, unnamed.OutboundEvent>> eventHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Hands the event to every registered sender, in order. */
    public static void dispatch(android.content.Context context, unnamed.OutboundEvent event) {
        for (java.util.function.BiConsumer<android.content.Context, unnamed.OutboundEvent> handler : eventHandlers) {
            handler.accept(context, event);
        }
    }
}
