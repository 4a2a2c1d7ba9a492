package unnamed;

import tk.gardetor.SensorOwnership;

/**
 * Work handed to an executor or kept as a callback; mode selects the action. 14: after a handover
 * warning, drops the suppression of automatic handover; 18 and 19: the sensor ownership check
 * (now, and again once the discovery grace has passed); 20: nothing (the time picker's close
 * callback).
 */
public final class HistoryScheduler implements Runnable {
    public final int mode;

    public HistoryScheduler(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 14:
                FontResolver.clearSensorHandoverSuppression();
                return;
            case 18:
            case 19:
                SensorOwnership.arbitrate();
                return;
            default:
                return;
        }
    }
}
