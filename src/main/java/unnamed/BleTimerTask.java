/*
 * Runs one of many delayed actions for a BLE sensor manager, chosen by the task id fixed at
 * construction, so the manager can post small Runnables to its handler as watchdogs, timeouts,
 * retries, scheduled requests and reconnects. Each case re-reads the manager's fields when it
 * fires and returns early when the condition that justified the delay no longer holds. Several
 * cases first clear their own "scheduled" flag so a new task can be posted. Some post follow-up
 * work, including another BleTimerTask with id 27, which reconnects. Id 6, ids 25 to 28 and any
 * unlisted id all call connectDevice(0).
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

public final class BleTimerTask implements Runnable {
    /**
     * Picks the case in run; any id without its own case reconnects immediately.
     */
    public final int taskId;
    public final AiDexBleManager manager;

    public BleTimerTask(AiDexBleManager manager, int i) {
        this.taskId = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int timerId = this.taskId;
        String str = "AiDexBleManager";
        switch (timerId) {
            case 0:
                AiDexBleManager parentHandler = this.manager;
                // Does nothing after release. An active broadcast scan blocks the refresh only
                // when forceStopStaleScan returns false; with no scan, or once the stale scan is
                // stopped, the refresh goes ahead.
                if (!parentHandler.released) {
                    if (parentHandler.broadcastScanning && !parentHandler.forceStopStaleScan("alarm-alarm")) {
                        Logger.info("AiDexBleManager", "Broadcast alarm ignored — scan already active for " + parentHandler.deviceAddress);
                    } else {
                        AiDexBleManager.notifyRefresh(parentHandler, "alarm");
                    }
                }
                break;
            case 1:
                AiDexBleManager parentHandler2 = this.manager;
                // Acts only while the disconnecting flag is still set; case 23 clears it together
                // with the active op.
                if (parentHandler2.disconnecting) {
                    IntHolder activeOp = parentHandler2.activeOp;
                    Logger.warn(str, "GATT operation watchdog FIRED — no callback received in 15000ms for " + activeOp);
                    parentHandler2.disconnecting = false;
                    parentHandler2.activeOp = null;
                    // The op's value counts retries: 0 is requeued as 1, 1 as 2, and 2 is dropped,
                    // so one op is sent at most three times. addFirst puts it ahead of anything
                    // queued since. The queue is processed in both outcomes, so a dropped op does
                    // not stall the queue.
                    if (activeOp == null || activeOp.value >= 2) {
                        Logger.warn(str, "GATT watchdog: retries exhausted or no op — dropping");
                    } else {
                        int value = activeOp.value + 1;
                        activeOp.value = value;
                        Logger.info(str, "GATT watchdog: retrying (attempt " + value + "/2)");
                        parentHandler2.gattQueue.addFirst(activeOp);
                    }
                    parentHandler2.processGattQueue();
                }
                break;
            case 2:
                AiDexBleManager parentHandler3 = this.manager;
                // Runs only while streaming on a live GATT with a history start time set and no
                // direct live sample since that start.
                if (parentHandler3.gatt != null && parentHandler3.connectionPhase == SensorState.STREAMING && parentHandler3.historyStartMillis > 0 && parentHandler3.directLiveMillis < parentHandler3.historyStartMillis) {
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean isLiveRecent = parentHandler3.isLiveRecent(currentTimeMillis);
                    boolean z = parentHandler3.historyDownloading;
                    boolean z2 = false;
                    // Bond state 12 is Android's bonded value; the broadcast request is also
                    // barred by auto-reconnect, a prior activation attempt or historyFlag.
                    if (parentHandler3.isHistoryBehind() && parentHandler3.bondState == 12 && !parentHandler3.autoReconnect && !parentHandler3.activationAttempted && !parentHandler3.historyFlag) {
                        z2 = true;
                    }
                    boolean z3 = parentHandler3.historyRequested;
                    boolean z4 = parentHandler3.lastDiscoveryMillis > 0;
                    boolean z5 = parentHandler3.keyExchangeDone;
                    boolean z6 = parentHandler3.awaitingDescriptor;
                    // Waiting wins while fallback data is recent or history is downloading. After
                    // that, the choice escalates: connected broadcast, then history refresh, then
                    // reconnect, with CCCD refresh as the last alternative. Each branch below sets
                    // the flag that rules itself out (historyRequested, keyExchangeDone,
                    // awaitingDescriptor). Successive firings therefore step toward a reconnect
                    // instead of repeating one recovery.
                    ConnectionRequest r12 = (isLiveRecent || z ? ConnectionRequest.KEEP_WAITING : ((z2 && !z3) ? ConnectionRequest.REQUEST_CONNECTED_BROADCAST : (z4 && !z5) ? ConnectionRequest.REQUEST_HISTORY_REFRESH : z6 ? ConnectionRequest.RECONNECT : ConnectionRequest.REFRESH_LIVE_CCCDS));
                    int ordinal = r12.ordinal();
                    if (ordinal == 0) {
                        // isLiveRecent is checked again only to choose the log message; both paths
                        // re-arm the same 80 s watchdog.
                        if (parentHandler3.isLiveRecent(currentTimeMillis)) {
                            Logger.debug(str, "No direct F003 yet, but broadcast fallback is healthy — keeping session alive");
                            parentHandler3.armNoStreamWatchdog(80000);
                            break;
                        } else {
                            Logger.debug(str, "No F003 yet, but history download is still running — extending no-stream watchdog");
                            parentHandler3.armNoStreamWatchdog(80000);
                            break;
                        }
                    } else if (ordinal == 1) {
                        parentHandler3.historyRequested = true;
                        Logger.info(str, "No direct F003 yet — requesting connected broadcast data before CCCD recovery");
                        parentHandler3.requestConnectedBroadcast("no-stream-recovery");
                        // Uses a shorter 30 s window so the result of the broadcast request is
                        // judged sooner.
                        parentHandler3.armNoStreamWatchdog(30000L);
                        break;
                    } else if (ordinal == 2) {
                        parentHandler3.keyExchangeDone = true;
                        Logger.info(str, "No direct F003, but this session already produced valid fallback data — requesting bounded history refresh before CCCD recovery");
                        if (!parentHandler3.historyDownloading) {
                            parentHandler3.requestHistory();
                        }
                        parentHandler3.armNoStreamWatchdog(80000);
                        break;
                    } else if (ordinal == 3) {
                        parentHandler3.awaitingDescriptor = true;
                        Logger.info(str, "No F003 within 80s of streaming start — refreshing F003/F002 CCCDs once");
                        parentHandler3.refreshLiveCccds(CccdPhase.RESUME_STREAMING, "no-stream-watchdog");
                        break;
                    } else if (ordinal == 4) {
                        // An authenticated or closing session is aborted instead of reconnected.
                        // Otherwise the GATT is closed, the phase drops to IDLE, and a reconnect
                        // task is posted after the auth state's recovery delay.
                        if (!parentHandler3.authenticated && !parentHandler3.closing) {
                            long recoveryDelayMillis = parentHandler3.authState.recoveryDelayMillis();
                            Logger.info(str, "No F003 after bounded no-stream recovery — reconnecting in " + recoveryDelayMillis + "ms");
                            parentHandler3.stateLabel = "Reconnecting";
                            parentHandler3.setPhase(SensorState.IDLE);
                            parentHandler3.closeGatt();
                            parentHandler3.handler.postDelayed(new BleTimerTask(parentHandler3, 27), recoveryDelayMillis); // BleTimerTask for reconnect
                            break;
                        } else {
                            parentHandler3.abortWithReason("no-valid-direct-f003");
                            break;
                        }
                    } else {
                        // Only reached for an ordinal outside the five handled above.
                        ArgumentUtils.throwUnreachable();
                        break;
                    }
                }
                break;

            case 3: // Initial history request after live-stream settle
                AiDexBleManager parentHandler4 = this.manager;
                // Clears the pending flag before the checks so a later request can be scheduled
                // even when this one bails out.
                parentHandler4.historyRequested2 = false;
                if (parentHandler4.connectionPhase != SensorState.STREAMING || parentHandler4.gatt == null) {
                    break;
                }
                Logger.debug(str, "Initial history request starting after live-stream settle");
                parentHandler4.requestHistory();
                break;

            case 4:
                AiDexBleManager parentHandler5 = this.manager;
                if (parentHandler5.connectionPhase != SensorState.STREAMING) {
                    break;
                }
                CalibrationListener clalibrationListener = parentHandler5.calibrationListener;
                
                // A controller stuck at either of these two ordinals is marked FAILED before the
                // direct broadcast request is sent.
                if (clalibrationListener.ordinal() == 1 || clalibrationListener.ordinal() == 2) {
                    Logger.info(str, "Streaming startup control stalled at " + clalibrationListener + " — falling back to direct connected broadcast request");
                    parentHandler5.calibrationListener = CalibrationListener.FAILED;
                    parentHandler5.requestConnectedBroadcast("startup-control-timeout");
                }
                break;

            case 5: // Routine streaming metadata request
                AiDexBleManager parentHandler6 = this.manager;
                // The reason string is taken and cleared here; it is restored below when data may
                // not be requested yet, so the next attempt logs the same reason.
                parentHandler6.metadataRequested = false;
                String str2 = parentHandler6.defaultParamFingerprint;
                if (str2 == null) {
                    str2 = "scheduled";
                }
                parentHandler6.defaultParamFingerprint = null;
                if (parentHandler6.bondRequested2) {
                    if (!AiDexBleManager.shouldRequestData(parentHandler6)) {
                        parentHandler6.defaultParamFingerprint = str2;
                        break;
                    } else {
                        // Missing model or firmware means metadata reads are needed. For example,
                        // with both known and the bond validated and known, the request is skipped
                        // and historyBlocked is set. With both known but bondValidatedByStreaming
                        // false, only characteristic setup is queued.
                        boolean z7 = StringUtils.isEmpty(parentHandler6.modelNumber) || StringUtils.isEmpty(parentHandler6.firmwareVersion);
                        boolean z8 = parentHandler6.bondValidatedByStreaming;
                        boolean z9 = parentHandler6.bondStateKnown;
                        if (!z7 && z8 && z9) {
                            parentHandler6.bondRequested2 = false;
                            parentHandler6.defaultParamFingerprint = null;
                            parentHandler6.metadataRequested = false;
                            parentHandler6.historyBlocked = true;
                            Helpers.commitConcatenated("Skipping routine streaming metadata (", str2, "): metadata already known", str);
                            break;
                        } else {
                            parentHandler6.bondRequested2 = false;
                            parentHandler6.defaultParamFingerprint = null;
                            parentHandler6.metadataRequested = false;
                            Helpers.commitConcatenated("Requesting streaming metadata (", str2, ")", str);
                            if (z7) {
                                // These three device-information reads are queued only when model
                                // or firmware is still empty.
                                parentHandler6.enqueue(new ReadRequest(AiDexBleManager.MODEL_NUMBER_UUID, AiDexBleManager.DEVICE_INFO_SERVICE_UUID));
                                parentHandler6.enqueue(new ReadRequest(AiDexBleManager.SOFTWARE_REVISION_UUID, AiDexBleManager.DEVICE_INFO_SERVICE_UUID));
                                parentHandler6.enqueue(new ReadRequest(AiDexBleManager.MANUFACTURER_NAME_UUID, AiDexBleManager.DEVICE_INFO_SERVICE_UUID));
                            }
                            if (!z8) {
                                parentHandler6.queueCharacteristicSetup();
                            }
                            // A follow-up MetadataRequestTask runs 2 s later unless history is
                            // blocked, metadata is complete and the bond state is known.
                            if (!parentHandler6.historyBlocked || z7 || !z9) {
                                parentHandler6.handler.postDelayed(new MetadataRequestTask(parentHandler6, str2, 0), 2000L);
                                break;
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    break;
                }

            case 6: // Reconnect timer
                AiDexBleManager parentHandler7 = this.manager;
                parentHandler7.connectDevice(0L);
                break;

            case 7: // Automatic default-param provisioning probe
                AiDexBleManager parentHandler8 = this.manager;
                parentHandler8.bondInProgress = false;
                String str3 = parentHandler8.lastErrorReason;
                if (str3 == null) {
                    str3 = "scheduled";
                }
                parentHandler8.lastErrorReason = null;
                
                // Proceeds only while a challenge is queued; if data may not be requested yet, the
                // reason is restored for the next run.
                if (parentHandler8.challengeQueued) {
                    if (!AiDexBleManager.shouldRequestData(parentHandler8)) {
                        parentHandler8.lastErrorReason = str3;
                        break;
                    } else {
                        // Any missing prerequisite keeps the probe pending: auth still required,
                        // empty model or firmware, or an invalid session. The reason is kept for a
                        // later retry.
                        boolean z10 = parentHandler8.authRequired || StringUtils.isEmpty(parentHandler8.modelNumber) || StringUtils.isEmpty(parentHandler8.firmwareVersion) || !parentHandler8.authenticator.session.isValid();
                        if (z10) {
                            parentHandler8.lastErrorReason = str3;
                            parentHandler8.bondInProgress = false;
                            break;
                        } else {
                            parentHandler8.challengeQueued = false;
                            parentHandler8.lastErrorReason = null;
                            parentHandler8.bondInProgress = false;
                            // Resets auth, session key and setup state before the probe so it
                            // starts from a clean provisioning state; the reason tag becomes, for
                            // example, "auto-provision-scheduled".
                            parentHandler8.authRequired = true;
                            parentHandler8.sessionKey = null;
                            parentHandler8.clearSetupState();
                            parentHandler8.autoApplyEnabled = true; 
                            parentHandler8.cccdSubscribed = true;
                            Helpers.commitConcatenated("Requesting automatic default-param provisioning probe (", str3, ")", str);
                            parentHandler8.requestDefaultParams(1, "auto-provision-".concat(str3));
                            break;
                        }
                    }
                }
                break;

            case 8: // Routine calibration refresh
                AiDexBleManager parentHandler9 = this.manager;
                parentHandler9.historySyncScheduled = false;
                String str4 = parentHandler9.activationToken;
                if (str4 == null) {
                    str4 = "scheduled";
                }
                parentHandler9.activationToken = null;
                if (parentHandler9.paused) {
                    if (!AiDexBleManager.shouldRequestData(parentHandler9)) {
                        parentHandler9.activationToken = str4;
                        break;
                    } else if (!parentHandler9.hasNoPendingWork()) {
                        parentHandler9.paused = false;
                        parentHandler9.activationToken = null;
                        parentHandler9.historySyncScheduled = false;
                        Helpers.commitConcatenated("Skipping routine calibration refresh (", str4, "): calibration data already available", str);
                        break;
                    } else {
                        parentHandler9.paused = false;
                        parentHandler9.activationToken = null;
                        parentHandler9.historySyncScheduled = false;
                        // A null request means nothing is written, although the flags above are
                        // already reset.
                        byte[] buildCalibrationRequest = parentHandler9.authenticator.calibrationCodec.buildCalibrationRequest(new int[0], 38);
                        if (buildCalibrationRequest != null) {
                            Logger.debug(str, "Requesting routine calibration refresh (" + str4 + ")");
                            parentHandler9.enqueue(new WriteCommand(AiDexBleManager.BOND_UUID, buildCalibrationRequest));
                        }
                        break;
                    }
                } else {
                    break;
                }
            case 9: // History page watchdog
                AiDexBleManager parentHandler10 = this.manager;
                // Only acts if a download is still marked running. The current raw and brief batch
                // indices are saved to preferences so the next connection resumes from them.
                if (parentHandler10.historyDownloading) {
                    Logger.warn(str, "History page watchdog FIRED — no response in 25000ms (phase=" + parentHandler10.historyPhase + ")");
                    parentHandler10.historyDownloading = false;
                    parentHandler10.historyPhase = HistoryPhase.IDLE;
                    parentHandler10.clearHistoryBuffers("history-watchdog");
                    parentHandler10.putIntPref(parentHandler10.batchCount, "historyRawNextIndex");
                    parentHandler10.putIntPref(parentHandler10.batchSecondCount, "historyBriefNextIndex");
                    Logger.debug(str, "History download aborted. Will resume on next connection from raw=" + parentHandler10.batchCount + ", brief=" + parentHandler10.batchSecondCount);
                    break;
                } else {
                    break;
                }
                
            case 10: // DP apply timeout
                AiDexBleManager parentHandler11 = this.manager;
                DefaultParamApplyState defaultParamApplyState = parentHandler11.sensorState; 
                // A null apply state means no default-param write is in flight.
                if (defaultParamApplyState == null) {
                    break;
                }
                // Logs the chunk as one-based: nextChunkIndex 2 of a 5-chunk plan reads as chunk
                // 3/5.
                Logger.warn(str, StringHelpers.buildMixedFive(defaultParamApplyState.nextChunkIndex + 1, "Default param write ACK timeout after 10000ms (chunk ", defaultParamApplyState.plan.chunks.size(), "/", ")"));
                parentHandler11.abortDefaultApply("ack-timeout", "DP apply timed out");
                break;

            case 11: // Status message removal
                AiDexBleManager parentHandler12 = this.manager;
                parentHandler12.statusMessage = null;
                break;

            case 12: // Broadcast scan refresh
                AiDexBleManager parentHandler13 = this.manager;
                AiDexBleManager.notifyRefresh(parentHandler13, "scheduled");
                break;
            
            case 13: // Broadcast scan timeout
                AiDexBleManager parentHandler14 = this.manager;
                parentHandler14.rescheduleBroadcastScan("timeout", false);
                break;

            case 14: // Key exchange watchdog
                AiDexBleManager parentHandler15 = this.manager;
                if (parentHandler15.connectionPhase == SensorState.KEY_EXCHANGE) {
                    Logger.warn(str, "Key exchange watchdog FIRED — timeout after 35000ms");
                    parentHandler15.abortWithReason("key-exchange-timeout");
                }
                break;
            case 15: // Connect attempt timeout
                AiDexBleManager parentHandler16 = this.manager;
                // Clamps a negative age, as after a clock change, to 0.
                long j = System.currentTimeMillis() - parentHandler16.connectStartTime;
                if (j < 0) {
                    j = 0;
                }
                long connectTimeoutMillis = parentHandler16.authState.connectTimeoutMillis();
                SensorState sensorState = parentHandler16.connectionPhase;
                sensorState.getClass();
                // Aborts only if still connecting at or past the timeout. For example, a start at
                // 1 000 and a current time of 21 000 give an age of 20 000; that aborts against a
                // 15 000 timeout and is ignored against 30 000.
                if (sensorState != SensorState.GATT_CONNECTING || j < connectTimeoutMillis) {
                    break;
                }
                boolean z11 = parentHandler16.gatt != null;
                parentHandler16.abortAttempt(HashUtils.beginTimed(j, "connect-attempt-timeout age=", "ms timeout=").append(connectTimeoutMillis).append("ms gatt=").append(z11).toString());
                break;

            case 16: // Auth failure fallback refresh
                AiDexBleManager parentHandler17 = this.manager;
                AiDexBleManager.notifyRefresh(parentHandler17, "auth-failure-fallback");
                break;

            case 17: // Setup stall watchdog
                AiDexBleManager parentHandler18 = this.manager;
                long j2 = System.currentTimeMillis() - parentHandler18.connectStartTime;
                if (j2 < 0) {
                    j2 = 0;
                }
                int readBondState = parentHandler18.readBondState();
                SensorState sensorState2 = parentHandler18.connectionPhase;
                boolean z12 = parentHandler18.pendingBond;
                sensorState2.getClass();
                // The limit is 35 s while bonding is in progress (bond state 11) or a bond is
                // pending, otherwise 25 s. An age of 30 000 ms triggers recovery when bonded, but
                // not while bonding.
                if ((sensorState2 != SensorState.DISCOVERING_SERVICES && sensorState2 != SensorState.CCCD_CHAIN) || j2 < (readBondState == 11 || z12 ? 35000 : 25000)) {
                    break;
                }
                SensorState sensorState3 = parentHandler18.connectionPhase;
                boolean z13 = parentHandler18.pendingBond;
                parentHandler18.recoverInvalidSetup("setup-stall phase=" + sensorState3 + " age=" + j2 + "ms bondState=" + readBondState + " pendingBond=" + z13);
                break;

            case 18: // Bonded pre-auth traffic watchdog
                SensorState sensorState4 = SensorState.CCCD_CHAIN;
                AiDexBleManager parentHandler19 = this.manager;
                long currentTimeMillis2 = System.currentTimeMillis();
                int readBondState2 = parentHandler19.readBondState();
                SensorState sensorState5 = parentHandler19.connectionPhase;
                boolean z14 = parentHandler19.pendingBond;
                int i = parentHandler19.connectAttempts;
                long j3 = parentHandler19.connectTimeStamp;
                sensorState5.getClass();
                // Requires a setup phase, a bonded device, no pending bond, at least three
                // recorded attempts, and a connect timestamp that is set, not in the future and at
                // least 5 s old.
                if ((sensorState5 != SensorState.DISCOVERING_SERVICES && sensorState5 != sensorState4) || readBondState2 != 12 || z14 || i < 3 || j3 <= 0 || currentTimeMillis2 < j3 || currentTimeMillis2 - j3 < 5000) {
                    break;
                }
                long j4 = currentTimeMillis2 - parentHandler19.connectTimeStamp;
                if (j4 < 0) {
                    j4 = 0;
                }
                BluetoothGatt bluetoothGatt = parentHandler19.gatt;
                if (bluetoothGatt != null) {
                    SensorState sensorState6 = parentHandler19.connectionPhase;
                    boolean z15 = parentHandler19.pendingBond;
                    boolean isEmpty = parentHandler19.cccdQueue.isEmpty();
                    boolean z16 = parentHandler19.bondingPending;
                    boolean z17 = parentHandler19.challengeWritten;
                    boolean z18 = parentHandler19.autoCalibrate;
                    sensorState6.getClass();
                    // Key exchange is forced only in CCCD_CHAIN with an empty descriptor queue and
                    // none of the bonding, challenge or calibrate flags set. Every other case,
                    // including a null GATT, falls through to setup recovery.
                    if (sensorState6 == sensorState4 && readBondState2 == 12 && !z15 && isEmpty && !z16 && !z17 && !z18) {
                        Logger.info(str, "Bonded pre-auth traffic persisted for " + j4 + "ms with empty CCCD queue; forcing key exchange instead of waiting for a missing final descriptor callback");
                        parentHandler19.activeCharUuid = null;
                        parentHandler19.cccdPending = false;
                        parentHandler19.bondingPending = true;
                        parentHandler19.forceKeyExchange(bluetoothGatt);
                        break;
                    }
                }
                SensorState sensorState7 = parentHandler19.connectionPhase;
                int i2 = parentHandler19.connectAttempts;
                parentHandler19.recoverInvalidSetup("pre-auth-encrypted-traffic phase=" + sensorState7 + " frames=" + i2 + " age=" + j4 + "ms bondState=" + readBondState2);
                break;

            case 19: // MTU callback timeout
                AiDexBleManager parentHandler20 = this.manager;
                BluetoothGatt bluetoothGatt2 = parentHandler20.gatt;
                // Without a GATT there is nothing to discover.
                if (bluetoothGatt2 == null) {
                    break;
                }
                Logger.info(str, "No onMtuChanged within 2000ms — discovering services anyway");
                parentHandler20.discoverServicesIfNeeded(bluetoothGatt2, "mtu-callback-timeout");
                break;

            case 20: // CCCD descriptor callback timeout
                WaitMode waitMode = WaitMode.WAIT;
                AiDexBleManager parentHandler21 = this.manager;
                UUID uuid = parentHandler21.activeServiceUuid;
                if (uuid == null) {
                    break;
                }
                BluetoothGatt bluetoothGatt3 = parentHandler21.gatt;
                if (bluetoothGatt3 == null) {
                    break;
                }
                boolean z19 = parentHandler21.cccdPending;
                int i3 = parentHandler21.cccdIndex;
                boolean z20 = parentHandler21.readBondState() == 12;
                // A write that is no longer pending is ignored. Without a bond, or before one
                // extra window has passed, the task waits again. Otherwise the write is assumed
                // complete. For example, on a bonded device the first timeout moves cccdIndex from
                // 0 to 1 and waits; the second continues the chain.
                if (!z19) {
                    waitMode = WaitMode.IGNORE;
                } else if (!z20 || i3 < 1) {
                    waitMode = WaitMode.WAIT;
                } else {
                    waitMode = WaitMode.ASSUME_COMPLETE;
                }
                int ordinal2 = waitMode.ordinal();
                if (ordinal2 == 0) {
                    return;
                }
                if (ordinal2 == 1) {
                    int i4 = parentHandler21.cccdIndex + 1;
                    parentHandler21.cccdIndex = i4;
                    Logger.info(str, "CCCD " + uuid + " descriptor callback missing after 2500ms — waiting one more window (" + i4 + "/1)");
                    // Reposts the manager's own timeout runnable rather than this task.
                    parentHandler21.handler.postDelayed(parentHandler21.cccdTimeout, 2500L);
                    return;
                } else if (ordinal2 != 2) {
                    ArgumentUtils.throwUnreachable();
                    return;
                } else {
                    Logger.info(str, "CCCD " + uuid + " descriptor callback still missing — assuming write completed and continuing chain");
                    // Passes status 0 (Android's GATT success) so the chain advances as if the
                    // descriptor callback had arrived.
                    parentHandler21.handleDescriptorWrite(bluetoothGatt3, uuid, 0, true);
                    return;
                }

            case 21: // Invalid setup recovery disconnect timeout
                AiDexBleManager parentHandler22 = this.manager;
                // A recovery state of NONE means recovery already finished, so no cleanup is
                // forced.
                if (parentHandler22.ownerState == RecoveryState.NONE) {
                    return;
                }
                Logger.info(str, "Invalid setup recovery disconnect did not callback — forcing cleanup");
                parentHandler22.recoverInvalidSetup();
                break;

            case 22: // Stale connection recovery disconnect timeout
                AiDexBleManager parentHandler23 = this.manager;
                // Skips cleanup when the connection has already been marked disconnected.
                if (!parentHandler23.connected) {
                    return;
                }
                Logger.info(str, "Stale connection recovery disconnect did not callback — forcing cleanup");
                parentHandler23.recoverStaleConnection("disconnect-timeout", false);
                break;

            case 23: // Clears the active GATT operation and continues the queue
                AiDexBleManager parentHandler24 = this.manager;
                // Removes the pending queue retry first so it cannot run after the active op is
                // cleared here.
                parentHandler24.handler.removeCallbacks(parentHandler24.commandQueueRetry);
                parentHandler24.activeOp = null;
                parentHandler24.disconnecting = false;
                parentHandler24.processGattQueue();
                break;

            case 24: // Setup disconnect assist scan
                AiDexBleManager parentHandler25 = this.manager;
                // Starts a broadcast scan that does not carry the same flag as case 403's
                // reschedule.
                parentHandler25.startBroadcastScan("setup-disconnect-assist", false);
                break;

            case 25: // Re-attempt connection.
                AiDexBleManager parentHandler26 = this.manager;
                // Ids 25 through 28 and the default share this immediate reconnect, which id 6
                // also performs.
                parentHandler26.connectDevice(0L);
                break;

            case 26:
                AiDexBleManager parentHandler27 = this.manager;
                parentHandler27.connectDevice(0L);
                break;

            case 27:
                AiDexBleManager parentHandler28 = this.manager;
                parentHandler28.connectDevice(0L);
                break;

            case 28:
                AiDexBleManager parentHandler29 = this.manager;
                parentHandler29.connectDevice(0L);
                break;

            default:
                AiDexBleManager parentHandler30 = this.manager;
                parentHandler30.connectDevice(0L);
                break;
        }
    }
}
