package tk.gardetor.watchface;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService;
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import unnamed.ComplicationKind;
import unnamed.ComplicationRequest;
import unnamed.ComplicationRequestListener;
import unnamed.CoroutineDispatcher;
import unnamed.GlucoseReading3;
import unnamed.GlucoseUtils2;
import unnamed.IndexedListener;
import unnamed.Transformer;

/**
 * The glucose complication's data source (declared in the manifest for the complication host): a
 * request is answered with the current glucose, as short text (the value, the unit as title) or as
 * a ranged value on the alarm limits; with no recent reading, with the "no data" text. A tap opens
 * the app. The complication host binds it and calls the provider (IndexedListener.onUpdate); a new
 * reading asks the host to update its complications (requestUpdate), which asks it again.
 */
public class GlucoseComplicationService extends ComplicationDataSourceService {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Requests run on the main thread. */
    private final CoroutineDispatcher mainDispatcher = new CoroutineDispatcher() {
        @Override
        public void dispatch(Transformer context, Runnable block) {
            handler.post(block);
        }
    };

    /** The binder side the complication host calls. */
    public final IndexedListener provider = new IndexedListener(() -> mainDispatcher) {
        @Override
        public Object onComplicationRequest(ComplicationRequest request, Object listener) {
            ((ComplicationRequestListener) listener).onComplicationData(answer(request.complicationType));
            return null;
        }
    };

    /** The current glucose as data of the requested type; null (no data) for a type it does not offer. */
    public unnamed.BaseComplication answer(ComplicationKind type) {
        if (type != ComplicationKind.SHORT_TEXT && type != ComplicationKind.RANGED_VALUE) {
            return null;
        }
        GlucoseReading3 reading = GlucoseUtils2.latestReading();
        PendingIntent tap = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        String unit = Applic.unit == 1 ? "mmol/L" : "mg/dL";
        if (type == ComplicationKind.RANGED_VALUE) {
            return GlucoseUtils2.rangedComplication(reading, unit, tap, null);
        }
        return GlucoseUtils2.shortTextComplication(reading, unit, tap, null, 0);
    }

    /** A new reading: the complication host is asked to update this source's complications. */
    public static void requestUpdate(Context context) {
        ComplicationDataSourceUpdateRequester.create(context, new ComponentName(context, GlucoseComplicationService.class)).requestUpdateAll();
    }

    /** The complication host binds the provider. */
    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_COMPLICATION_UPDATE_REQUEST.equals(intent.getAction()) ? provider : null;
    }
}
