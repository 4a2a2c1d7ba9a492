/*
 * A deferred step of a BLE connection manager, chosen by an integer action. Each run calls back
 * into the manager with the GATT handle captured when the task was built. Actions 0 and 1 write
 * the next CCCD unconditionally, 4 and 6 do so only while a connection exists or while this exact
 * handle is still connected, and 2 and any unlisted action finish history. Action 3 refreshes the
 * live CCCDs once and action 5 retries service discovery; both check manager state when they run,
 * because the connection may have changed since the task was scheduled.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public final class GattTaskRunnable implements Runnable {
    public final int action;
    public final AiDexBleManager manager;
    public final BluetoothGatt gatt;

    public GattTaskRunnable(AiDexBleManager manager, BluetoothGatt gatt, int actionType) {
        this.action = actionType;
        this.manager = manager;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                manager.writeNextCccd(gatt);
                break;
            }
            case 1: {
                manager.writeNextCccd(gatt);
                break;
            }
            case 2:
                manager.onHistoryComplete(gatt);
                break;
            case 3: {
                AiDexBleManager bleManager = manager;
                BluetoothGatt currentGatt = gatt;
                // Proceeds only while this handle is still connected and streaming, with no
                // history download, no disconnect and no queued CCCD writes. It then needs a
                // positive streaming start later than the last direct live reading: a start of
                // 5000 with a last live time of 3000 triggers the refresh, and a last live time of
                // 6000 does not.
                if (bleManager.connectedGatt == currentGatt && bleManager.connectionPhase == SensorState.STREAMING &&
                    !bleManager.historyDownloading && !bleManager.disconnecting && bleManager.cccdQueue.isEmpty()) {
                    long streamingTime = bleManager.historyStartMillis;
                    if (streamingTime > 0L && bleManager.directLiveMillis < streamingTime) {
                        Logger.info("AiDexBleManager",
                                "Bond completed after streaming start but no F003 arrived — refreshing live CCCDs once");
                        bleManager.refreshLiveCccds(CccdPhase.RESUME_STREAMING, "post-bond-no-f003");
                    }
                }
                break;
            }
            case 4: {
                AiDexBleManager bleManager = manager;
                BluetoothGatt gattRef = gatt;
                if (bleManager.connectedGatt != null) {
                    bleManager.writeNextCccd(gattRef);
                }
                break;
            }
            case 5: {
                AiDexBleManager bleManager = manager;
                BluetoothGatt gattRef = gatt;
                // Checks for any connection rather than this handle. discoverServices runs on the
                // current connection, while retryServiceDiscovery receives the captured handle.
                if (bleManager.connectedGatt != null && !bleManager.servicesReady) {
                    int count = bleManager.bondAttempts;
                    StringHelpers.sendLabeledMessage(count, "Service discovery retry ", "/2", "AiDexBleManager");
                    BluetoothGatt currentGatt = bleManager.connectedGatt;
                    if (currentGatt != null) {
                        currentGatt.discoverServices();
                    }
                    bleManager.retryServiceDiscovery(gattRef);
                }
                break;
            }
            case 6: {
                AiDexBleManager bleManager = manager;
                BluetoothGatt gattRef = gatt;
                // Reference comparison, so a task captured for an earlier connection does nothing.
                if (bleManager.connectedGatt == gattRef) {
                    bleManager.writeNextCccd(gattRef);
                }
                break;
            }
            default:
                manager.onHistoryComplete(gatt);
                break;
        }
    }
}
