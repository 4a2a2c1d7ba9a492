package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * Scheduled checks against one MqGattCallback, selected by kind: immediate reconnect, stalled
 * service discovery, no frame after streaming starts, a silent link, missing glucose readings, and
 * a generic timeout. Cases 0 to 4 test closed, and cases 1 to 4 also test state, at the moment
 * they run. A task that fires after the client closed or moved to another state therefore does
 * nothing. Recovery either disconnects the GATT link or schedules a reconnect. The link and
 * no-data checks reschedule themselves while data is still fresh.
 */
public final class ConnectionWatchdog implements Runnable {
    public final int kind;
    public final MqGattCallback owner;

    public ConnectionWatchdog(MqGattCallback client, int i) {
        this.kind = i;
        this.owner = client;
    }

    @Override
    public final void run() {
        MqGattCallback client = this.owner;
        switch (this.kind) {
            case 0:
                if (!client.closed) {
                    Helpers.joinThreeStrings("Reconnect requested: ", client.reconnectReason, "");
                    client.reconnect(0L);
                }
                break;
            case 1:
                if (!client.closed && client.state == MqState.DISCOVERING) {
                    Logger.warn("", "MQ service discovery stalled — forcing reconnect");
                    // State, session and both characteristics are reset before closing, so the
                    // scheduled reconnect does not reuse them.
                    client.state = MqState.IDLE;
                    client.session = null;
                    client.notifyCharacteristic = null;
                    client.writeCharacteristic = null;
                    try {
                        // Close errors are only logged and do not prevent the reconnect below.
                        client.closeGatt();
                    } catch (Throwable e) {
                        Logger.error("", "serviceDiscoveryWatchdog(close)", e);
                    }
                    client.scheduleReconnect(250L, "MQ service discovery watchdog");
                }
                break;
            case 2:
                // A lastFrameAt of 0 or less means no frame time has been recorded.
                if (!client.closed && client.state == MqState.STREAMING && client.lastFrameAt <= 0L) {
                    Logger.warn("", "MQ connected but no frames arrived after notifications — forcing reconnect");
                    client.session = null;
                    try {
                        BluetoothGatt bluetoothGatt = client.gatt;
                        if (bluetoothGatt != null) {
                            // This case only disconnects and schedules no reconnect itself. Any
                            // failure is ignored.
                            bluetoothGatt.disconnect();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                break;
            case 3:
                if (!client.closed && client.state == MqState.STREAMING) {
                    long lastFrameAt = client.lastFrameAt;
                    // With no frame recorded, the check ends without rescheduling itself.
                    if (lastFrameAt > 0L) {
                        long silentMillis = System.currentTimeMillis() - lastFrameAt;
                        // 390000 ms is 6.5 minutes. A shorter gap reschedules this watchdog. A gap
                        // of 400000 ms logs "400s" and disconnects.
                        if (silentMillis < 390000L) {
                            client.scheduleLinkWatchdog();
                        } else {
                            Logger.warn("", "MQ link silent for " + (silentMillis / 1000L) + "s — forcing reconnect");
                            client.session = null;
                            try {
                                BluetoothGatt bluetoothGatt = client.gatt;
                                if (bluetoothGatt != null) {
                                    bluetoothGatt.disconnect();
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
                break;
            case 4:
                if (!client.closed && client.state == MqState.STREAMING) {
                    long lastGlucoseAt = client.lastGlucoseAt;
                    if (lastGlucoseAt > 0L) {
                        long currentTimeMillis = System.currentTimeMillis() - lastGlucoseAt;
                        // 720000 ms is 12 minutes. A gap of 800000 ms without glucose logs "800s",
                        // disconnects and schedules a reconnect after 2000.
                        if (currentTimeMillis < 720000L) {
                            client.scheduleNoDataWatchdog();
                        } else {
                            Logger.warn("", "No MQ glucose for " + (currentTimeMillis / 1000L) + "s — forcing reconnect");
                            client.session = null;
                            try {
                                BluetoothGatt bluetoothGatt2 = client.gatt;
                                if (bluetoothGatt2 != null) {
                                    bluetoothGatt2.disconnect();
                                }
                            } catch (Throwable ignored) {
                            }
                            client.scheduleReconnect(2000L, "No-data watchdog");
                        }
                    }
                }
                break;
            default:
                // Any other kind reports a timeout failure without checking closed or state.
                client.fail("timeout");
                return;
        }
    }
}
