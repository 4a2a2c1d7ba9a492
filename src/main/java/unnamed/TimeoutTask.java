/*
 * Timer body for a GattManager that, when run, performs one of twenty actions selected by kind.
 * Most cases first recheck the manager's state and its stopped and closing flags, so a timer that
 * outlives the phase it guarded does nothing. Timeout cases mostly close GATT, set a status and
 * call scheduleReconnect with a delay, while the others run battery reads, write-queue processing,
 * polling, watchdog checks or executor work. Case 18 and the default case re-post runnables held
 * by the manager on its handler.
 */
package unnamed;

import android.os.Handler;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final GattManager owner;

    public TimeoutTask(GattManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean inSetup;
        int kind = this.kind;
        GattManager gattManager = this.owner;
        switch (kind) {
            case 0:
                // This fires only while still streaming and after more than 180000 ms without
                // data. For example, lastDataTime 200000 ms ago leads to a reconnect scheduled
                // 8000 ms out.
                if (gattManager.state == ConnectionState3.STREAMING && System.currentTimeMillis() - gattManager.lastDataTime > 180000L) {
                    gattManager.setStatus(GattManager.streamTimeoutStatus());
                    gattManager.scheduleReconnect(8000L, "streaming timeout");
                    return;
                }
                return;
            case 1:
                // Outside the AUTHENTICATING state this timer has no effect.
                if (gattManager.state == ConnectionState3.AUTHENTICATING) {
                    gattManager.failAuthentication("auth timeout");
                    return;
                }
                return;
            case 2:
                if (gattManager.state == ConnectionState3.CONNECTING && !gattManager.stopped && !gattManager.closing) {
                    Logger.warn("SibionicsManaged", "connectGatt callback timeout serial=" + gattManager.SerialNumber);
                    gattManager.closeGatt();
                    gattManager.setStatus(GattManager.connectTimeoutStatus());
                    // tryRecover gets the first chance, and scheduleReconnect runs only when it
                    // returns false.
                    if (!gattManager.tryRecover("connectGatt callback timeout", true)) {
                        gattManager.scheduleReconnect(8000L, "connectGatt callback timeout");
                    }
                }
                return;
            case 3:
                // Both setup phases count. The phase is captured before closeGatt for the log, and
                // the reconnect waits only 500 ms, against 8000 ms in the other timeouts.
                if (gattManager.state == ConnectionState3.DISCOVERING || gattManager.state == ConnectionState3.ENABLING_NOTIFY) {
                    inSetup = true;
                } else {
                    inSetup = false;
                }
                if (inSetup && !gattManager.stopped && !gattManager.closing) {
                    ConnectionState3 phase = gattManager.state;
                    String serial = gattManager.SerialNumber;
                    Logger.warn("SibionicsManaged", "GATT setup timeout phase=" + phase + " serial=" + serial);
                    gattManager.closeGatt();
                    gattManager.setStatus(GattManager.connectTimeoutStatus());
                    gattManager.scheduleReconnect(500L, "GATT setup timeout");
                    return;
                }
                return;
            case 4:
                ExecutionPhase executionPhase = gattManager.pendingBatteryRead;
                // The field is cleared before finishBatteryRead is called with a null result, so a
                // second firing finds null and does nothing.
                if (executionPhase != null) {
                    gattManager.pendingBatteryRead = null;
                    Logger.warn("SibionicsManaged", "standard battery read timeout serial=" + gattManager.SerialNumber);
                    gattManager.finishBatteryRead(executionPhase, null);
                    return;
                }
                return;
            case 5:
                // The pending flag is cleared unconditionally, even when the read is then skipped.
                gattManager.stabilizationReadPending = false;
                if (!gattManager.stopped && gattManager.state == ConnectionState3.STREAMING && !gattManager.stabilized) {
                    gattManager.readBattery(ExecutionPhase.STABILIZATION);
                    return;
                }
                return;
            case 6:
                gattManager.periodicReadPending = false;
                if (!gattManager.stopped && gattManager.state == ConnectionState3.STREAMING) {
                    gattManager.readBattery(ExecutionPhase.PERIODIC);
                    return;
                }
                return;
            case 7:
                long pendingTime = gattManager.pendingTime;
                // pendingTime is read now and handed to a TimestampTask of kind 2. Once the
                // executor is shut down, nothing is submitted.
                if (!gattManager.executor.isShutdown()) {
                    gattManager.executor.execute(new TimestampTask(gattManager, pendingTime, 2));
                    return;
                }
                return;
            case 8:
                gattManager.onWatchdog();
                return;
            case 9:
                // Cases 9 and 10 differ only in the reason string passed to processWriteQueue.
                gattManager.processWriteQueue("retry timer");
                return;
            case 10:
                gattManager.processWriteQueue("write completed");
                return;
            case 11:
                gattManager.flushPending();
                return;
            case 12:
                // An immediate reconnect happens only while backfill is active, the manager is
                // streaming and pages remain, so with 0 pages left this does nothing.
                if (gattManager.backfillActive && gattManager.state == ConnectionState3.STREAMING && gattManager.backfillPagesRemaining > 0) {
                    gattManager.scheduleReconnect(0L, "journal backfill page settled");
                    return;
                }
                return;
            case 13:
                // Both reset flags are cleared before the reconnect, so the manager leaves the
                // reset state although the pending disconnect was never seen.
                if (gattManager.resetDisconnectPending) {
                    Logger.warn("SibionicsManaged", "reset disconnect timeout; forcing a clean reconnect");
                    gattManager.resetDisconnectPending = false;
                    gattManager.resetInProgress = false;
                    gattManager.scheduleReconnect(8000L, "reset disconnect timeout");
                    return;
                }
                return;
            case 14:
                if (!gattManager.stopped && !gattManager.closing && gattManager.state == ConnectionState3.STREAMING) {
                    gattManager.pollStream();
                    return;
                }
                return;
            case 15:
                if (!gattManager.stopped && !gattManager.closing) {
                    gattManager.closeGatt();
                    // A fresh connect with zero delay follows closeGatt directly, and is skipped
                    // when stopped or closing.
                    gattManager.connect(0L);
                    return;
                }
                return;
            case 16:
                // Any of the three handshake states counts, and the status text is set before the
                // handshake restarts.
                if (gattManager.state == ConnectionState3.ACTIVATING || gattManager.state == ConnectionState3.SYNCING_TIME || gattManager.state == ConnectionState3.REQUESTING_DATA) {
                    gattManager.setStatus("Handshake timeout");
                    gattManager.restartHandshake();
                    return;
                }
                return;
            case 17:
                if (gattManager.state == ConnectionState3.PROBING_CHINESE) {
                    gattManager.onProbeFailed("Chinese probe timeout");
                    return;
                }
                return;
            case 18:
                // Applies only in CHINESE probe mode. removeCallbacks drops every queued dataRetry
                // before it is re-posted 30000 ms out, so at most one stays queued.
                if (gattManager.sensorType == ProbeMode.CHINESE) {
                    gattManager.poll(false);
                    Handler handler = gattManager.handler;
                    Runnable runnable = gattManager.dataRetry;
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 30000L);
                    return;
                }
                return;
            default:
                if (!gattManager.stopped && gattManager.sensorType == ProbeMode.CHINESE) {
                    // While a battery read is pending, polling is skipped and idleCheck is retried
                    // after 1000 ms. Otherwise poll(false) runs and the next check comes 60000 ms
                    // later.
                    if (gattManager.pendingBatteryRead != null) {
                        Handler handler2 = gattManager.handler;
                        Runnable runnable2 = gattManager.idleCheck;
                        handler2.removeCallbacks(runnable2);
                        handler2.postDelayed(runnable2, 1000L);
                        return;
                    }
                    gattManager.poll(false);
                    Handler handler3 = gattManager.handler;
                    Runnable runnable3 = gattManager.idleCheck;
                    handler3.removeCallbacks(runnable3);
                    handler3.postDelayed(runnable3, 60000L);
                    return;
                }
                return;
        }
    }
}
