package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;

/** Intents into the app: opening its main screen (from a complication or a notification). */
public final class AppIntents {
    private AppIntents() {
    }

    public static PendingIntent openApp() {
        Context context = Applic.appContext;
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
