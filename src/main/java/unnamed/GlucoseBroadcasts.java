package unnamed;

import android.content.Context;
import android.content.Intent;

import tk.gardetor.Natives;

/**
 * The packages that the glucose broadcasts go to, as chosen in the broadcast settings: those of the
 * xDrip-style broadcast and those of the app's own broadcast (null: not read from the settings yet).
 * Each new reading goes out on the broadcasts that are switched on.
 */
public final class GlucoseBroadcasts {
    public static volatile String[] xdripReceivers;
    public static volatile String[] gardetorReceivers;

    private GlucoseBroadcasts() {
    }

    /**
     * Sends a new reading (mg/dL, rate in mg/dL per minute) on the chosen broadcasts: the xDrip
     * broadcast (BgEstimate, with xDrip's extras) and the app's own ("gardetor.Minute"), each to
     * every chosen package, or to any receiver when none is chosen.
     */
    public static void send(Context context, String serial, float mgdl, float rate, long timeMs) {
        if (Natives.getxbroadcast()) {
            Intent intent = new Intent("com.eveningoutpost.dexdrip.BgEstimate");
            intent.putExtra("com.eveningoutpost.dexdrip.Extras.BgEstimate", (double) mgdl);
            intent.putExtra("com.eveningoutpost.dexdrip.Extras.Raw", (double) mgdl);
            intent.putExtra("com.eveningoutpost.dexdrip.Extras.BgSlope", rate / 60000.0);
            intent.putExtra("com.eveningoutpost.dexdrip.Extras.Time", timeMs);
            intent.putExtra("com.eveningoutpost.dexdrip.Extras.SourceDesc", serial);
            sendTo(context, intent, xdripReceivers != null ? xdripReceivers : Natives.xdripRecepters());
        }
        if (Natives.getJugglucobroadcast()) {
            Intent intent = new Intent("gardetor.Minute");
            intent.putExtra("glucose", mgdl);
            intent.putExtra("rate", rate);
            intent.putExtra("time", timeMs);
            intent.putExtra("SensorId", serial);
            sendTo(context, intent, gardetorReceivers != null ? gardetorReceivers : Natives.gardetorRecepters());
        }
    }

    private static void sendTo(Context context, Intent intent, String[] packages) {
        if (packages == null || packages.length == 0) {
            context.sendBroadcast(intent);
            return;
        }
        for (String name : packages) {
            context.sendBroadcast(new Intent(intent).setPackage(name));
        }
    }
}
