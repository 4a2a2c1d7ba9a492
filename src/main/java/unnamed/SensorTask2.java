/*
 * A runnable whose mode selects one of three actions on a string. Mode 0 shows the string as a
 * toast, mode 1 sets it on a shared text view if one exists, and any other mode removes the named
 * sensor from the local history server. Removal errors are caught, wrapped as a failure result and
 * logged, not thrown.
 */
package unnamed;

import android.widget.TextView;

import java.util.concurrent.ExecutorService;

import tk.gardetor.Applic;
import tk.gardetor.WearHistoryServer;

public final class SensorTask2 implements Runnable {
    public final int mode;
    public final String value;

    public SensorTask2(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    @Override
    public final void run() {
        Object obj;
        switch (this.mode) {
            case 0:
                Applic.showToast(Applic.appContext, this.value, 0);
                return;
            case 1:
                boolean initialized = Applic.initialized;
                TextView textView = ParcelReader.textView;
                // The shared text view may be null, and the text is then dropped.
                if (textView != null) {
                    textView.setText(this.value);
                    return;
                }
                return;
            default:
                String sensorKey = this.value;
                ExecutorService executorService = WearHistoryServer.executor;
                try {
                    Logger.info("WearSync2", "forgetting " + sensorKey + " on this device");
                    WearHistoryServer.removeSensor(sensorKey);
                    obj = KotlinUnit.INSTANCE;
                } catch (Throwable t) {
                    // The throwable is wrapped as a failure, so the single exceptionOrNull check
                    // below decides whether to log.
                    obj = new Failure(t);
                }
                Throwable exceptionOrNull = ResultUnwrap.exceptionOrNull(obj);
                if (exceptionOrNull != null) {
                    Logger.error("WearSync2", "forgetSensorLocally", exceptionOrNull);
                    return;
                } else {
                    return;
                }
        }
    }
}
