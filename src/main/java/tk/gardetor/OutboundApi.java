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
        return readingOrNull(HistorySyncAccess.lastSensor());
    }

    /** The newest stored reading of the sensor, null when it has none. */
    public static GlucoseReading readingOrNull(String sensor) {
        long time = sensor == null ? 0L : HistorySyncAccess.getLatestTimestampForSensor(sensor);
        float[] values = HistorySyncAccess.latestForSensorValues(sensor);
        if (time == 0L || values == null) {
            return null;
        }
        boolean mmol = Applic.unit == 1;
        float mgdl = values[0];
        float value = mmol ? mgdl / 18.0182F : mgdl;
        float raw = mmol ? values[1] / 18.0182F : values[1];
        String text = INSTANCE.formatNumber$Common(value, mmol ? 1 : 0);
        TrendArrow arrow = TrendArrow.resolve(time, values[2], sensor);
        return new GlucoseReading(sensor + ":" + time, "", sensor, text, value, Math.round(mgdl), value, Math.round(mgdl),
                raw, values[2], arrow.index, "", arrow.rate, time, 0, 0, false);
    }

    /** Who sends an outbound event on (the recipients' senders register here). */
    public static final java.util.concurrent.CopyOnWriteArrayList<java.util.function.BiConsumer<android.content.Context, unnamed.OutboundEvent>> eventHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The Telegram sender: a new reading goes out to each chat of each active telegram_bot recipient. */
    public static final java.util.function.BiConsumer<android.content.Context, unnamed.OutboundEvent> TELEGRAM = OutboundApi::sendReading;
    private static final java.util.concurrent.ExecutorService sender = java.util.concurrent.Executors.newSingleThreadExecutor(new unnamed.NamedThreadFactory(2));

    /** A new reading of the sensor stored: the event goes to the registered senders on the main thread (DispatchTask2 kind 21). */
    public static void onReading(android.content.Context context, String sensor) {
        GlucoseReading reading = readingOrNull(sensor);
        if (context != null && reading != null) {
            Applic.post(new unnamed.DispatchTask2(21, context, new unnamed.OutboundEvent(reading)));
        }
    }

    /**
     * Sends the event's reading, rendered with the recipient's template, to each chat of each enabled,
     * active telegram_bot recipient (on the outbound thread); a chat that took it has its stale/missed
     * notices start over from the reading's time, and the recipient's stale check is posted for when
     * the reading will have gone stale.
     */
    static void sendReading(android.content.Context context, unnamed.OutboundEvent event) {
        sender.execute(() -> {
            unnamed.DestinationConfig config = OutboundApiSettings.load(context);
            if (!config.enabled) {
                return;
            }
            for (Object element : config.enabledDestinations()) {
                OutboundRecipient recipient = (OutboundRecipient) element;
                if (!recipient.active || !"telegram_bot".equals(recipient.getChannel())) {
                    continue;
                }
                String text = renderMessage(recipient.template, event.reading, recipient);
                for (String chatId : recipient.getRecipientIds()) {
                    if (post(recipient.getUrl(), chatId, text)) {
                        OutboundApiSettings.INSTANCE.recordReadingAt(context, recipient.id, chatId, event.reading.timeMillis);
                    }
                }
                long staleMs = unnamed.GlucoseUiHelpers.coerceInRange(recipient.staleMinutes, 1, 120) * 60000L;
                unnamed.StaleCheckScheduler.postStaleCheck(context, recipient.id, Math.max(0L, event.reading.timeMillis + staleMs - System.currentTimeMillis()) + 1000L);
            }
        });
    }

    /** Posts {chat_id, text} as JSON to the bot's url; true when it answered with success. */
    static boolean post(String url, String chatId, String text) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(new org.json.JSONObject().put("chat_id", chatId).put("text", text).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            unnamed.Logger.error("OutboundApi", "post to " + chatId, e);
            return false;
        }
    }

    /** Hands the event to every registered sender, in order. */
    public static void dispatch(android.content.Context context, unnamed.OutboundEvent event) {
        for (java.util.function.BiConsumer<android.content.Context, unnamed.OutboundEvent> handler : eventHandlers) {
            handler.accept(context, event);
        }
    }
}
