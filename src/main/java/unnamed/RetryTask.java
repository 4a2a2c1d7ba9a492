package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanCallback;

import java.util.concurrent.TimeUnit;

import tk.gardetor.Applic;
import tk.gardetor.Natives;

/**
 * A follow-up posted after a wait; kind picks the job:
 * 0: an AiDex CCCD write that failed while the sensor was bonding: once bonded the queued
 *    descriptor is written again; while still bonding it checks again after 2500 ms.
 * 5: a signal-strength probe saw its sensor: the controller stops the scan and reports the RSSI.
 * 7: a sensor handover was decided: the successor becomes the current sensor after the delay in
 *    minutes.
 */
public final class RetryTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int value;
    public final int kind;

    public RetryTask(Object first, Object second, int value, int kind) {
        this.first = first;
        this.second = second;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                AiDexBleManager manager = (AiDexBleManager) this.first;
                BluetoothGatt gatt = (BluetoothGatt) this.second;
                if (manager.gatt != gatt || manager.cccdAwaitingBond == null) {
                    return;
                }
                int bondState = gatt.getDevice().getBondState();
                if (bondState == 12) {
                    Logger.debug("AiDexBleManager", "bonded after " + this.value + " check(s); retrying CCCD " + manager.cccdAwaitingBond);
                    manager.cccdAwaitingBond = null;
                    manager.writeNextCccd(gatt);
                } else if (bondState == 11) {
                    manager.handler.postDelayed(new RetryTask(manager, gatt, this.value + 1, 0), 2500L);
                } else {
                    manager.cccdAwaitingBond = null;
                }
                return;
            }
            case 5: {
                BleScanController controller = (BleScanController) this.first;
                controller.notifyError((ScanCallback) ((ObjectValueHolder) this.second).value, this.value);
                return;
            }
            default: {
                ResourceHolder candidates = (ResourceHolder) this.first;
                final SwitchHandover outcome = (SwitchHandover) this.second;
                HandoverSensor primary = (HandoverSensor) candidates.primary;
                Logger.info("SensorHandover", "Switching from " + (primary == null ? null : primary.serial) + " to " + outcome.successor
                        + " in " + this.value + " min");
                Applic.scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        Natives.setlastsensorname(outcome.successor);
                    }
                }, this.value, TimeUnit.MINUTES);
            }
        }
    }
}
