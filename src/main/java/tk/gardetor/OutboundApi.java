package tk.gardetor;

import java.util.Locale;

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
}
