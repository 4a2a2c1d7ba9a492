/*
 * Runnable that performs one deferred step on an AiDexBleManager, with the kind number given at
 * construction choosing the step, so one class serves many posted BLE tasks. Most kinds drain the
 * GATT queue, reconnect, write a batch command parameter, queue characteristic setup, or refresh
 * notifications. Several first check manager state and do nothing when that state no longer fits.
 */
package unnamed;

public final class PendingAction implements Runnable {
    public final int kind;
    public final AiDexBleManager manager;

    public PendingAction(AiDexBleManager aiDexBleManager, int i) {
        this.kind = i;
        this.manager = aiDexBleManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Does nothing while the manager is disconnecting.
                if (this.manager.disconnecting) {
                    return;
                }
                this.manager.processGattQueue();
                return;
            case 1:
                this.manager.processGattQueue();
                return;
            case 2:
                this.manager.recoverInvalidSetup();
                return;
            case 3:
                this.manager.connectDevice(0L);
                return;
            case 4:
                this.manager.writeCommandParam(36, this.manager.batchSecondCount);
                return;
            case 5:
                this.manager.onKeyExchangeComplete();
                return;
            case 6:
                // Acts only if bonding is still marked in progress when this timeout runs.
                // Clearing the flag lets processGattQueue continue.
                if (this.manager.bondInProgress2) {
                    Logger.warn("AiDexBleManager", "Bonding pause timeout (15000ms) — resuming");
                    this.manager.bondInProgress2 = false;
                    this.manager.processGattQueue();
                    return;
                }
                return;
            case 7:
                this.manager.resetSession();
                // Delay is retryCount limited to 0..5 by coerceInRange, times 400 ms, plus 2500
                // ms, capped at 5000 ms. Retry 0 gives 2500 ms and retry 3 gives 3700 ms.
                long delay = (GlucoseUiHelpers.coerceInRange(this.manager.authState.retryCount, 0, 5) * 400L) + 2500L;
                this.manager.connectDevice(delay > 5000L ? 5000L : delay);
                return;
            case 8:
                this.manager.processGattQueue();
                return;
            case 9:
                // readRecords can return null, and then nothing is queued.
                byte[] bytes = this.manager.authenticator.store.readRecords(new int[0], 38);
                if (bytes != null) {
                    Logger.info("AiDexBleManager", "Auto-refreshing calibration records after successful calibration");
                    this.manager.enqueue(new WriteCommand(AiDexBleManager.BOND_UUID, bytes));
                    return;
                }
                return;
            case 10:
                AiDexBleManager.notifyRefresh(this.manager, "post-disconnect");
                return;
            case 11:
                this.manager.requestLegacyStartTime2("post-0x20-start-time-repair");
                return;
            case 12:
                this.manager.queueCharacteristicSetup();
                return;
            case 13:
                this.manager.writeCommandParam(36, this.manager.batchSecondCount);
                return;
            case 14:
                this.manager.writeCommandParam(35, this.manager.batchCount);
                return;
            case 15:
                this.manager.writeCommandParam(36, this.manager.batchSecondCount);
                return;
            case 16:
                this.manager.queueCharacteristicSetup();
                return;
            case 17:
                this.manager.queueCharacteristicSetup();
                return;
            case 18:
                this.manager.historyRequested3 = false;
                StringHelpers.sendLabeledMessage(this.manager.cachedReadings.size(), "Calibration download complete: ", " records stored", "AiDexBleManager");
                return;
            case 19:
                AiDexBleManager aiDexBleManager4 = this.manager;
                // Refreshes CCCDs only while a GATT connection exists and the phase is still
                // KEY_EXCHANGE.
                if (aiDexBleManager4.gatt != null && aiDexBleManager4.connectionPhase == SensorState.KEY_EXCHANGE) {
                    aiDexBleManager4.refreshLiveCccds(CccdPhase.ENTER_STREAMING, "post-key-exchange");
                    return;
                }
                return;
            case 20:
                // Cancels the pending command-queue retry and clears the active operation and the
                // disconnecting flag before draining, so the queue restarts with no operation
                // marked in flight.
                this.manager.handler.removeCallbacks(this.manager.commandQueueRetry);
                this.manager.activeOp = null;
                this.manager.disconnecting = false;
                this.manager.processGattQueue();
                return;
            case 21:
                // Connects at once only when no scan is pending, the manager is not stopping,
                // there is no GATT, and the phase is IDLE.
                if (this.manager.scanPending || this.manager.isStopping() || this.manager.gatt != null || this.manager.connectionPhase != SensorState.IDLE) {
                    return;
                }
                this.manager.connectDevice(0L);
                return;
            default:
                this.manager.processGattQueue();
                return;
        }
    }
}
