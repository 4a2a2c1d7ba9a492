/*
 * Applies one connection-state change (handle, status, new state) to a GattManager. Callbacks are
 * dropped once the manager is destroyed, and callbacks from the retired handle or from a handle
 * other than the current one only close that handle. A connect adopts the handle, resets the
 * session flags, enters DISCOVERING under a 15 s timeout and posts the next GATT step after 250
 * ms. A disconnect cancels the pending tasks, drops the characteristics and session, closes the
 * handle and may schedule a reconnect.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;

public final class GattCallbackRunnable implements Runnable {
    public final GattManager manager;
    public final BluetoothGatt gatt;
    public final int status;
    public final int newState;

    public GattCallbackRunnable(GattManager manager, BluetoothGatt gatt, int status, int newState) {
        this.manager = manager;
        this.gatt = gatt;
        this.status = status;
        this.newState = newState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Checked first so that no field of a shut-down manager is touched and no reconnect is
        // scheduled.
        if (this.manager.destroyed) {
            return;
        }
        BluetoothGatt bluetoothGatt = this.gatt;
        GattManager gattManager = this.manager;
        int status = this.status;
        int newState = this.newState;
        // A callback from the retired handle clears the marker, is logged and closes that handle
        // without affecting the current connection.
        if (bluetoothGatt != gattManager.retiredGatt) {
            BluetoothGatt currentGatt = gattManager.gatt;
            // With no current handle, any non-retired handle is accepted, so a first connect is
            // adopted here.
            if (currentGatt == null || bluetoothGatt == currentGatt) {
                // 2 = connected, 0 = disconnected
                if (newState != 2) {
                    if (newState == 0) {
                        // Captured before state is reset to IDLE below, because
                        // handleConnectFailure needs to know whether the drop happened during a
                        // connect attempt.
                        boolean wasConnecting = gattManager.state == ConnectionState3.CONNECTING;
                        gattManager.handler.removeCallbacks(gattManager.connectTimeout);
                        gattManager.handler.removeCallbacks(gattManager.discoveryTimeout);
                        Logger.info("SibionicsManaged", "disconnected status=" + status + " serial=" + gattManager.SerialNumber);
                        gattManager.handler.removeCallbacks(gattManager.authTimeout);
                        gattManager.authPending = false;
                        gattManager.unlockPending = false;
                        gattManager.cancelPendingOperations();
                        gattManager.handler.removeCallbacks(gattManager.dataRetry);
                        gattManager.writeCharacteristic = null;
                        gattManager.notifyCharacteristic = null;
                        gattManager.controlCharacteristic = null;
                        gattManager.clearSession();
                        gattManager.state = ConnectionState3.IDLE;
                        try {
                            // Close failures are swallowed so the rest of the teardown still runs.
                            bluetoothGatt.close();
                        } catch (Throwable ignored) {
                        }
                        gattManager.gatt = null;
                        gattManager.device = null;
                        gattManager.setStatus(GattManager.disconnectedStatus());
                        gattManager.handler.removeCallbacks(gattManager.historyTask);
                        gattManager.handler.removeCallbacks(gattManager.syncTask);
                        gattManager.handler.removeCallbacks(gattManager.retryTask);
                        gattManager.handler.removeCallbacks(gattManager.bondTask);
                        gattManager.handler.removeCallbacks(gattManager.readTask);
                        gattManager.handler.removeCallbacks(gattManager.watchdogTask);
                        gattManager.handler.removeCallbacks(gattManager.keepAliveTask);
                        // A reconnect is scheduled only when the manager is live, no stop was
                        // asked for and handleConnectFailure did not take over. The delay is 1500
                        // ms in fast-reconnect or foreground mode, otherwise 8000 ms.
                        if (!gattManager.destroyed && !gattManager.stopRequested && !gattManager.handleConnectFailure("connect failed status=" + status, wasConnecting)) {
                            gattManager.scheduleReconnect((gattManager.fastReconnect || gattManager.foregroundMode) ? 1500L : 8000L, "disconnect status=" + status);
                        }
                        PowerUtil.update();
                        return;
                    }
                    // Other states, such as connecting or disconnecting, change nothing.
                    return;
                }
                gattManager.connectionMonitor.onConnected();
                gattManager.handler.removeCallbacks(gattManager.connectTimeout);
                // Connected: adopt this handle and start a fresh session, clearing the failure
                // count, pending request, queued commands and handshake flags.
                gattManager.gatt = bluetoothGatt;
                gattManager.device = bluetoothGatt.getDevice();
                gattManager.failureCount = 0;
                gattManager.pendingRequest = null;
                gattManager.queuedCommands = EmptyList.INSTANCE;
                gattManager.handshakeStarted = false;
                gattManager.handshakeDone = false;
                gattManager.handler.removeCallbacks(gattManager.keepAliveTask);
                BluetoothDevice device = bluetoothGatt.getDevice();
                String address = device != null ? device.getAddress() : null;
                if (address != null) {
                    gattManager.rememberAddress(address);
                }
                gattManager.connectedAtMillis = System.currentTimeMillis();
                gattManager.notificationsEnabled = false;
                gattManager.servicesDiscovered = false;
                gattManager.dataRequested = false;
                gattManager.handler.removeCallbacks(gattManager.dataRetry);
                gattManager.cancelPendingOperations();
                gattManager.state = ConnectionState3.DISCOVERING;
                Handler handler = gattManager.handler;
                TimeoutTask timeoutTask = gattManager.discoveryTimeout;
                // Removing before posting keeps at most one discovery timeout pending.
                handler.removeCallbacks(timeoutTask);
                handler.postDelayed(timeoutTask, 15000L);
                gattManager.setStatus(GattManager.connectedStatus());
                try {
                    // Priority 1 is BluetoothGatt.CONNECTION_PRIORITY_HIGH; a failure to request
                    // it is ignored.
                    bluetoothGatt.requestConnectionPriority(1);
                } catch (Throwable ignored) {
                }
                gattManager.handler.postDelayed(new GattOperationRunnable(gattManager, bluetoothGatt, 3), 250L);
                PowerUtil.update();
                return;
            }
            // A handle that is neither retired nor current is closed so it does not stay open
            // alongside the current one.
            Logger.debug("SibionicsManaged", "ignore stale GATT callback state=" + newState + " serial=" + gattManager.SerialNumber);
            try {
                bluetoothGatt.close();
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
        gattManager.retiredGatt = null;
        Logger.debug("SibionicsManaged", "ignore retired GATT callback state=" + newState + " serial=" + gattManager.SerialNumber);
        try {
            bluetoothGatt.close();
        } catch (Throwable ignored) {
        }
    }
}
