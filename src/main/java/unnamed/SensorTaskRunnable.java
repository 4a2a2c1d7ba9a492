/*
 * Timed check run for a SensorCallback, with taskId choosing among seven checks on the BLE sensor
 * connection. They are a no-data watchdog, a notification refresh, a history merge request for an
 * unregistered sensor, and timeouts for the sensor-info and MTU replies. The last two disconnect
 * after an unauthenticated live packet or reconnect a sensor that never authenticated. Each case
 * reads and may change fields on owner; case 0 re-posts owner.noDataWatchdog to keep itself
 * running.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;

import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;

public final class SensorTaskRunnable implements Runnable {
    public final int taskId;
    public final SensorCallback owner;

    public SensorTaskRunnable(SensorCallback owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        SensorCallback owner = this.owner;
        switch (taskId) {
            case 0:
                // No-data watchdog: reconnect after 210 s without glucose, otherwise re-arm for the remaining time
                if (owner.phase == ConnectionPhase.STREAMING && owner.lastGlucoseTime > 0L) {
                    long elapsed = System.currentTimeMillis() - owner.lastGlucoseTime;
                    long minDelay = 1000L;
                    if (elapsed > 210000L) {
                        Logger.warn("ICanHealth", "No glucose data for " + elapsed / 1000L + "s \u2014 triggering reconnect");
                        // The reconnect reason is recorded before the disconnect, and this branch
                        // does not re-post the watchdog.
                        owner.noteReconnect(ReconnectReason.NO_DATA_TIMEOUT, null);
                        try {
                            BluetoothGatt gatt = owner.gatt;
                            if (gatt != null) {
                                gatt.disconnect();
                            }
                        } catch (Throwable e) {}
                    } else {
                        Handler handler = owner.handler;
                        SensorTaskRunnable watchdog = owner.noDataWatchdog;
                        long remaining = 210000L - elapsed;
                        // Example: after 200000 ms elapsed it waits 10000 ms more; after 209500 ms
                        // the remaining 500 ms is raised to the 1000 ms floor.
                        handler.postDelayed(watchdog, remaining >= 1000L ? remaining : minDelay);
                    }
                }
                return;
            case 1:
                try {
                    // Refreshes only when the owner's serial matches the sensor that selectSensor
                    // returns for it. Any throwable is logged instead of escaping the runnable.
                    if (SensorNames.sameSensor(owner.SerialNumber, SensorNames.selectSensor(owner.SerialNumber))) {
                        RefreshScheduler.refresh();
                    }
                    return;
                } catch (Throwable th) {
                    Logger.error("ICanHealth", "foregroundNotificationRefreshRunnable", th);
                    return;
                }
            case 2:
                // Acts only when findSensorById returns null for this serial and the sensor handle
                // is nonzero. It then requests a full history merge and calls keepAwake.
                if (AttributeReader.findSensorById(Applic.appContext, owner.SerialNumber) == null) {
                    String sensorId = owner.SerialNumber;
                    if (owner.lookupSensorHandle(sensorId) != 0L) {
                        HashUtils.logPrefixed("Requesting mirror history merge for iCan follower shell ", owner.SerialNumber, "ICanHealth");
                        HistorySyncAccess.mergeFullSyncForSensor(owner.SerialNumber);
                        PowerUtil.keepAwake();
                    }
                }
                return;
            case 3:
                // If the sensor-info reply has not arrived by the time this runs, setup continues
                // without it and is tagged with the timeout reason.
                if (!owner.sensorInfoReceived) {
                    Logger.warn("ICanHealth", "Sensor info response timeout \u2014 continuing with post-auth setup");
                    owner.continuePostAuthSetup("sensor-info-timeout");
                }
                return;
            case 4:
                {
                    BluetoothGatt gatt = owner.gatt;
                    // All three conditions must still hold: a GATT exists, the MTU request is
                    // pending and the phase is service discovery. Clearing the flag first makes a
                    // repeat run of this case do nothing.
                    if (gatt != null && owner.mtuRequestPending && owner.phase == ConnectionPhase.DISCOVERING_SERVICES) {
                        owner.mtuRequestPending = false;
                        Logger.warn("ICanHealth",
                                "MTU request timed out \u2014 continuing with service discovery at mtu=" + owner.mtu);
                        owner.discoverServices(gatt, "mtu-timeout");
                    }
                    return;
                }
            case 5:
                // Disconnects only when the owner is neither authenticated nor waiting on
                // authentication. A failure from disconnect is swallowed.
                if (!owner.authenticated && !owner.authPending) {
                    try {
                        Logger.info("ICanHealth", "Disconnecting after unauthenticated live packet to shorten wake window");
                        BluetoothGatt gatt = owner.gatt;
                        if (gatt != null) {
                            gatt.disconnect();
                        }
                    } catch (Throwable e) {}
                }
                return;
            default:
                // Reconnects with zero delay only for a serial with the ICN prefix that has
                // neither authenticated nor received live data. Nothing happens when
                // SensorManager.instance is null.
                if (!owner.authenticated && !owner.liveDataReceived && BleSensorUtils.hasIcnPrefix(owner.SerialNumber)) {
                    SensorManager sensorManager = SensorManager.instance;
                    if (sensorManager != null) {
                        sensorManager.reconnectAfter(0L);
                    }
                }
                return;
        }
    }
}
