package unnamed;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;

/**
 * The end of an NFC scan that tried to reactivate a sensor with no glucose yet: the main screen is
 * drawn again and, when the sensor took the reactivation, says that a new sensor started.
 */
public final class ScanResultRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean reactivated;

    public ScanResultRunnable(MainActivity activity, boolean reactivated) {
        this.activity = activity;
        this.reactivated = reactivated;
    }

    @Override
    public void run() {
        activity.refresh();
        if (reactivated) {
            // new_sensor_started
            Applic.toast(2131954033);
        }
    }
}
