package unnamed;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

public final class OttaiGattCallback extends SuperGattCallback implements BleStateListener, BleDataListener {
    public static volatile long lastProbeStartMs;
    public final BleScanController callbackHub;
    public volatile boolean activationRetryPending;
    public volatile String sensorTag;
    public volatile String activationToken;
    public volatile long lastBondTime;
    public volatile String sessionKey;
    public volatile long commandSentTime;
    public final LinkedHashSet holeSet;
    public final ConnectionTimes connectionTimes;
    public final Object stateLock;
    public volatile boolean activationSequenceStarted;
    public volatile String activationAddress;
    public volatile boolean hasBackfill;
    public volatile boolean activated;
    public volatile long lastHistoryMark;
    public volatile boolean activated2;
    public volatile boolean activationPending;
    public volatile List activationDurations;
    public volatile int activationAttempt;
    public volatile ActivationStep activationStep;
    public volatile boolean activationStarted;
    public final SensorTask3 activationRetry;
    public final SensorTask3 cancelActivationTask;
    public final SensorTask3 cancelRetryTask;
    public final SensorTask3 chunkDelayTask;
    public volatile boolean pendingWrite;
    public volatile long lastNotifyTime2;
    public volatile int retryStage;
    public volatile DeviceMaterials sensorInfo;
    public volatile int liveReadRetries;
    public volatile boolean authPending;
    public volatile boolean bondRequested;
    public final SensorTask3 authTask;
    public final SensorTask3 mtuTimeout;
    public final SensorTask3 notifyTimeout;
    public volatile HandshakeState authStep;
    public volatile boolean attemptStarted;
    public volatile long authTime;
    public volatile boolean connected;
    public final SensorTask3 endedLiveRunnable;
    public volatile int lastStatus;
    public final SensorTask3 ledgerRunnable;
    public volatile boolean addressConfirmed;
    public volatile ArrayList authKeys;
    public volatile long lastDataTime;
    public volatile BluetoothGatt connectedGatt;
    public boolean authSent;
    public volatile byte[] authKeyB;
    public volatile byte[] authToken;
    public BluetoothGattService cgmService;
    public BluetoothGattService authService;
    public volatile byte[] deviceKeyA;
    public volatile byte[] appSignPart1;
    public volatile byte[] appSignPart3;
    public volatile int characteristicIndex;
    public volatile long lastRecordTime;
    public volatile String challengeHex;
    public volatile String authChallenge;
    public volatile byte[] authChallenge2;
    public volatile long activationTime;
    public volatile int paramUpdateCount;
    public volatile ConnectionState phase = ConnectionState.IDLE;
    public volatile ActivationStage activation;
    public int cycleCount;
    public final SensorTask3 bootTask;
    public volatile boolean notifyEnabled;
    public volatile long fallbackTimeMs;
    public volatile long connectStart;
    public final Handler handler;
    public final HandlerThread handlerThread;
    public final SensorTask3 commitTask;

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Throws NullPointerException at once on a null gatt, before any state is touched.
        gatt.getClass();
        logCallback(gatt, "onConnectionStateChange");
        super.onConnectionStateChange(gatt, status, newState);
        // The superclass still sees every transition, but a closed callback does no further work.
        if (this.closed) {
            return;
        }
        // newState 0 is STATE_DISCONNECTED and 2 is STATE_CONNECTED; other states, such as
        // connecting, are ignored.
        if (newState != 0) {
            if (newState != 2) {
                return;
            }
            BluetoothDevice device = gatt.getDevice();
            HashUtils.logJoined("connected ", device != null ? device.getAddress() : null, "Ottai");
            // Timers left from an earlier connection are cancelled before new discovery is
            // scheduled, so they cannot fire against this link.
            this.handler.removeCallbacks(this.bootTask);
            this.handler.removeCallbacks(this.commitTask);
            this.handler.removeCallbacks(this.mtuTimeout);
            this.handler.removeCallbacks(this.authTask);
            this.connectedGatt = null;
            String serial = this.serialNumber;
            if (serial != null) {
                String tag = SensorUtil.tagOf(serial);
                // The shared alert is cleared only when it belongs to this sensor's tag; an alert
                // for another sensor stays.
                if (IntParsing.equalsText(AppContext.alertTag, tag, true)) {
                    AppContext.alertTag = null;
                    AppContext.alertActive = false;
                }
                Context context = Applic.appContext;
                if (context != null) {
                    Object systemService = context.getSystemService("notification");
                    NotificationManager notifManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
                    if (notifManager != null) {
                        // notification id is derived from the sensor tag
                        notifManager.cancel(SensorUtil.tagOf(serial).hashCode() ^ 0x4f54);
                    }
                }
            }
            // Later callbacks compare their gatt against currentGatt and drop stale ones, so this
            // must be set before any discovery is scheduled.
            this.currentGatt = gatt;
            currentDevice = gatt.getDevice();
            BluetoothDevice connectedDevice = gatt.getDevice();
            if (connectedDevice != null) {
                String address = connectedDevice.getAddress();
                if (address != null) {
                    rememberAddress(address);
                }
            }
            // A connection made during an activation retry counts as activated from the start.
            this.activated = this.activationRetryPending;
            long currentTimeMillis = System.currentTimeMillis();
            this.authTime = currentTimeMillis;
            this.connectTime = currentTimeMillis;
            this.retryStage = 0;
            this.liveReadRetries = 0;
            boolean probeRunning;
            BleScanController bleScanController = this.callbackHub;
            synchronized (bleScanController) {
                probeRunning = bleScanController.scanCallback != null;
            }
            if (probeRunning) {
                // lastRecordTime is set when a probe starts, so this is the time since the probe
                // began. Example: probe at 100 000 ms, connect at 145 000 ms gives 45 s. A
                // negative gap is clamped to 0.
                long sinceOutage = this.connectTime - this.lastRecordTime;
                long outageSec = (sinceOutage < 0 ? 0L : sinceOutage) / 1000;
                if (Logger.enabled) {
                    Logger.debug("Ottai", "advertisement probe ended by connect afterOutageSec=" + outageSec);
                }
                this.callbackHub.stop();
            }
            // connected marks a probe in flight, not the link; a successful connect ends the
            // probe, so the flag is cleared here.
            this.connected = false;
            this.paramUpdateCount = 0;
            this.notifyEnabled = false;
            // Clearing the re-arm mark here means the status=133 check on disconnect only fires
            // when a shortened reconnect never reached the connected state.
            this.lastHistoryMark = 0L;
            this.pendingWrite = false;
            // Only the loss-of-signal message is cleared, in its literal or localized form; any
            // other error text stays visible.
            if (ObjectsUtil.areEqual(this.lastErrorMessage, "Loss of signal") || ObjectsUtil.areEqual(this.lastErrorMessage, getStringOrDefault(2131953154, "Loss of signal"))) {
                this.lastErrorMessage = "";
            }
            this.phase = ConnectionState.DISCOVERING;
            this.authStep = HandshakeState.NONE;
            this.activationStep = ActivationStep.NONE;
            this.lastStatus = -1;
            this.characteristicIndex = 0;
            this.authPending = false;
            this.bondRequested = false;
            resetHistory();
            // Priority 1 is CONNECTION_PRIORITY_HIGH. A failure is ignored and the link keeps its
            // default priority.
            try {
                gatt.requestConnectionPriority(1);
            } catch (Throwable ignored) {
            }
            Object mtuOk = Boolean.FALSE;
            try {
                mtuOk = Boolean.valueOf(gatt.requestMtu(247));
            } catch (Throwable failure) {
                mtuOk = new Failure(failure);
            }
            if (mtuOk instanceof Failure) {
                mtuOk = Boolean.FALSE;
            }
            // When the MTU request is accepted, onMtuChanged schedules discovery itself. The
            // longer wait leaves room for that callback; without an MTU exchange, discovery starts
            // after 300 ms.
            long probeStarted = ((Boolean) mtuOk).booleanValue() ? 2500L : 300L;
            scheduleServiceDiscovery(gatt, probeStarted);
            afterConnect();
            PowerLock.refresh();
            return;
        }
        Helpers.commitKeyValue("disconnected status=", status, "Ottai");
        if (status != 0) {
            long disconnectTime = System.currentTimeMillis();
            // Only abnormal disconnects (status != 0) are recorded in the failure window.
            synchronized (this.connectionTimes) {
                this.connectionTimes.addLast(disconnectTime);
                // keep only the failures of the last 15 minutes
                while (!this.connectionTimes.isEmpty() && disconnectTime - ((Number) this.connectionTimes.first()).longValue() > 900000) {
                    this.connectionTimes.removeFirst();
                }
            }
        }
        this.liveReadRetries = 0;
        BluetoothDevice closedDevice = gatt.getDevice();
        if (SensorUtil.normalizeAddress(closedDevice != null ? closedDevice.getAddress() : null) == null) {
            getStoredAddress();
        }
        boolean okNoProbe;
        // True only while an activation sequence with backfill runs and the attempt index is
        // inside activationDurations. Example: size 3 accepts attempts 0 to 2, and attempt 3 gives
        // false.
        if (this.activationSequenceStarted && this.hasBackfill) {
            int count = this.activationDurations.size();
            int attempt = this.activationAttempt;
            okNoProbe = attempt >= 0 && attempt < count;
        } else {
            okNoProbe = false;
        }
        int disconnectStatus = this.lastStatus;
        // lastStatus is reset to -1 on connect, so only a status of 0 to 2 counts here, and only
        // when no command send time was recorded.
        boolean commandPending = disconnectStatus >= 0 && disconnectStatus < 3 && this.activated2 && this.commandSentTime <= 0L;
        // Both flags above are computed before the teardown below, which clears phase and the
        // handshake state.
        this.phase = ConnectionState.IDLE;
        this.handler.removeCallbacks(this.cancelActivationTask);
        this.handler.removeCallbacks(this.cancelRetryTask);
        this.handler.removeCallbacks(this.activationRetry);
        this.handler.removeCallbacks(this.chunkDelayTask);
        this.handler.removeCallbacks(this.endedLiveRunnable);
        this.handler.removeCallbacks(this.ledgerRunnable);
        this.handler.removeCallbacks(this.notifyTimeout);
        this.handler.removeCallbacks(this.mtuTimeout);
        this.handler.removeCallbacks(this.authTask);
        this.connectedGatt = null;
        resetHistory();
        this.cgmService = null;
        this.authService = null;
        this.sessionKey = "";
        this.connectStart = 0L;
        this.rssi = 9999;
        this.authStep = HandshakeState.NONE;
        this.activationStep = ActivationStep.NONE;
        this.activationPending = false;
        // close() failures are ignored so that teardown always finishes and currentGatt is
        // cleared.
        try {
            gatt.close();
        } catch (Throwable ignored) {
        }
        this.currentGatt = null;
        currentDevice = null;
        // The branch order matters. The status=147 branch sets activationRetryPending, so the next
        // disconnect of that sequence takes this first branch and rescans after 250 ms instead of
        // reconnecting directly.
        if (okNoProbe && this.activationRetryPending) {
            this.activated = false;
            clearHistoryQueue();
            prepareRescan();
            this.deviceAddress = pickAddress(this.activationAddress);
            StringHelpers.sendLabeledMessage(status, "activation retry candidate disconnected status=", "; resuming authenticated scan", "Ottai");
            SensorManager sensorManager = SensorManager.instance;
            if (sensorManager != null) {
                sensorManager.scanAfter(250L);
            }
        } else if (okNoProbe && status == 147) {
            if (this.activationSequenceStarted && this.hasBackfill) {
                this.activationRetryPending = true;
                this.lastBondTime = System.currentTimeMillis();
                this.activated = false;
                String address2 = resolveAddress();
                if (address2 != null) {
                    this.activationToken = address2;
                }
                clearHistoryQueue();
                currentDevice = null;
                prepareRescan();
                this.deviceAddress = pickAddress(this.activationAddress);
                Logger.warn("Ottai", "activation retry scanning for an authenticated Ottai candidate: direct reconnect timed out with status=147");
                armNfcWakeNotification("activation retry is waiting for a fresh advertisement");
                SensorManager sensorManager = SensorManager.instance;
                if (sensorManager != null) {
                    sensorManager.scanAfter(250L);
                }
                PowerLock.refresh();
            }
        } else if (okNoProbe) {
            this.deviceAddress = pickAddress(this.activationAddress);
            StringBuilder sb = StringHelpers.newBuilderIntMixed(this.activationAttempt + 1, "activation lifetime retry requires fresh auth; reconnecting for attempt=", this.activationDurations.size(), "/", " address=");
            Helpers.commitBuilderWith(sb, this.deviceAddress, "Ottai");
            scheduleReconnect(1000L, "activation lifetime retry");
        } else if (commandPending || this.attemptStarted) {
            onActivationFailed("connection closed before activation command was accepted");
            Logger.error("Ottai", "activation did not reach command=3; automatic reconnect stopped until the user requests Reconnect");
        } else {
            UUID uuid = SensorUtil.CGM_SERVICE_UUID;
            // A closed callback schedules nothing.
            if (!this.closed) {
                long reconnectNow = System.currentTimeMillis();
                long rearmMark = this.lastHistoryMark;
                // lastHistoryMark holds the planned time of a shortened reconnect. A status=133 up
                // to 2000 ms after it sets notifyEnabled, which forces the 3000 ms delay for the
                // rest of this outage.
                if (status == 133 && rearmMark > 0) {
                    long sinceRearm = reconnectNow - rearmMark;
                    if (0 <= sinceRearm && sinceRearm < 2001) {
                        this.notifyEnabled = true;
                        Logger.warn("Ottai", Helpers.buildWithLong("status=", status, " ", reconnectNow - this.lastHistoryMark).append("ms after a shortened re-arm connected; back to the 3000ms delay for this outage").toString());
                    }
                }
                long delay = 3000;
                // The 1500 ms delay applies only to status 8, and only while the shortened re-arm
                // has not already failed.
                if (status != 8 || this.notifyEnabled) {
                    delay = 3000;
                } else {
                    delay = 1500;
                }
                // Example: a disconnect at 10 000 ms with the 1500 ms delay stores 11 500; a
                // status=133 at 12 800 ms is 1 300 ms later and falls in the window.
                this.lastHistoryMark = delay == 1500 ? reconnectNow + delay : 0L;
                scheduleReconnect(delay, "gatt disconnect");
            }
        }
        if (status != 0 && !this.closed) {
            long nowMs = System.currentTimeMillis();
            boolean probing = this.connected;
            // No probe is started while an activation sequence, an activation retry or address
            // confirmation is in progress, or while the manager is scanning or a rescan is
            // pending.
            boolean activationBusy = this.activationSequenceStarted || this.activationRetryPending || this.addressConfirmed;
            SensorManager sensorManager2 = SensorManager.instance;
            boolean scanBusy = sensorManager2 != null && (sensorManager2.scanning || sensorManager2.rescanPending);
            // lastProbeStartMs is static, so the one-per-minute limit covers all instances
            // together. A clock that moved backwards (negative gap) also allows a probe.
            long last = lastProbeStartMs;
            long sinceLast;
            // at most one advertisement probe per minute
            if (!probing && !activationBusy && !scanBusy && (last <= 0 || (sinceLast = nowMs - last) < 0 || sinceLast >= 60000)) {
                String probeAddress = resolveAddress();
                if (probeAddress != null) {
                    // Stays true when a scan is already registered, since a probe is then running.
                    boolean probeStarted = true;
                    // The probe flag and timestamps are set before the scan starts, so a
                    // concurrent disconnect cannot start a second probe.
                    this.connected = true;
                    this.lastRecordTime = nowMs;
                    lastProbeStartMs = nowMs;
                    BleScanController scanController = this.callbackHub;
                    probe:
                    {
                        // All scan state is read and written under the controller's lock, the same
                        // lock connect uses to check scanCallback.
                        synchronized (scanController) {
                            if (scanController.scanCallback != null) {
                                break probe;
                            }
                            Context context = (Context) scanController.context;
                            if (context != null) {
                                Object scannerResult;
                                try {
                                    Object systemService = context.getSystemService("bluetooth");
                                    BluetoothManager btManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                                    if (btManager != null) {
                                        BluetoothAdapter bluetoothAdapter = btManager.getAdapter();
                                        if (bluetoothAdapter != null) {
                                            // A disabled adapter is treated like a missing one: no
                                            // scanner and no probe.
                                            if (!bluetoothAdapter.isEnabled()) {
                                                bluetoothAdapter = null;
                                            }
                                            scannerResult = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null;
                                        } else {
                                            scannerResult = null;
                                        }
                                    } else {
                                        scannerResult = null;
                                    }
                                } catch (Throwable failure) {
                                    scannerResult = new Failure(failure);
                                }
                                BluetoothLeScanner bluetoothLeScanner = scannerResult instanceof Failure ? null : (BluetoothLeScanner) scannerResult;
                                if (bluetoothLeScanner != null) {
                                    // The holder is created before the callback so that the
                                    // callback and the timeout task both refer to the same
                                    // registered instance.
                                    ObjectValueHolder scanRef = new ObjectValueHolder();
                                    AddressScanCallback addressScanCallback = new AddressScanCallback(probeAddress, scanController, scanRef, 0);
                                    scanRef.value = addressScanCallback;
                                    // Scanner and callback are stored before startScan, so stop()
                                    // can unregister them if starting fails.
                                    scanController.stateHolder = bluetoothLeScanner;
                                    scanController.scanCallback = addressScanCallback;
                                    // The 30 s timeout is posted before the scan starts and is
                                    // kept in pendingTask, so the probe ends even if no
                                    // advertisement arrives.
                                    ScanTimeoutTask scanTimeoutTask = new ScanTimeoutTask(scanController, scanRef, 0);
                                    ((Handler) scanController.handler).postDelayed(scanTimeoutTask, 30000L);
                                    scanController.pendingTask = scanTimeoutTask;
                                    Object started;
                                    try {
                                        // Scan mode 1 is SCAN_MODE_BALANCED. The filter limits
                                        // results to the one resolved address.
                                        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(1).build();
                                        List filters = CatalogFactory.singletonListOf(new ScanFilter.Builder().setDeviceAddress(probeAddress).build());
                                        Object scanCallback = scanRef.value;
                                        if (scanCallback == null) {
                                            ObjectsUtil.throwUninitialized("scanCallback");
                                            throw null;
                                        }
                                        bluetoothLeScanner.startScan(filters, scanSettings, (ScanCallback) scanCallback);
                                        started = Boolean.TRUE;
                                    } catch (Throwable failure) {
                                        started = new Failure(failure);
                                    }
                                    // A failed startScan is undone via stop(), which releases the
                                    // stored scanner, callback and timeout.
                                    if (ResultUnwrap.failureOf(started) != null) {
                                        scanController.stop();
                                        started = Boolean.FALSE;
                                    }
                                    probeStarted = (Boolean) started;
                                    break probe;
                                }
                            }
                        }
                        // Reached only when there is no context or no usable scanner.
                        probeStarted = false;
                    }
                    if (Logger.enabled) {
                        StringBuilder append = new StringBuilder("advertisement probe started=").append(probeStarted).append(" after status=").append(status).append(" address=");
                        Helpers.commitBuilderWith(append, probeAddress, "Ottai");
                    }
                }
            }
        }
        PowerLock.refresh();
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        gatt.getClass();
        bluetoothGattDescriptor.getClass();
        onLossOfSignal();
        // Descriptor writes advance the notification chain only in the ENABLING_NOTIFY phase;
        // writes in other phases leave characteristicIndex alone.
        if (this.phase == ConnectionState.ENABLING_NOTIFY) {
            this.characteristicIndex++;
            enableNextNotification(gatt);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        gatt.getClass();
        Logger.info("Ottai", "mtu=" + mtu + " status=" + status);
        onLossOfSignal();
        // Discovery is scheduled 1250 ms after the MTU exchange whatever its status.
        scheduleServiceDiscovery(gatt, 1250L);
    }

    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        gatt.getClass();
        super.onReadRemoteRssi(gatt, rssi, status);
        if (this.closed || gatt != this.currentGatt) {
            return;
        }
        if (status != 0) {
            if (Logger.enabled) {
                Helpers.commitKeyValue("rssi read failed status=", status, "Ottai");
            }
        } else if (Logger.enabled) {
            Logger.debug("Ottai", "rssi=" + rssi + " phase=" + this.phase);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        gatt.getClass();
        // Callbacks from a gatt that is no longer current are dropped without cancelling the
        // timers of the current one.
        if (gatt != this.currentGatt) {
            Logger.warn("Ottai", "ignoring service discovery callback from stale GATT");
            return;
        }
        this.handler.removeCallbacks(this.mtuTimeout);
        this.handler.removeCallbacks(this.authTask);
        this.connectedGatt = null;
        onLossOfSignal();
        if (status != 0) {
            failActivation("discover failed " + status);
            return;
        }
        // Listing the services only feeds the log; a failure there must not stop the setup below.
        try {
            for (BluetoothGattService service : gatt.getServices()) {
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                characteristics.getClass();
                String characteristicList = CollectionUtils.joinToString(characteristics, " ", null, null, new HoleComparator(2), 30);
                String uuid = service.getUuid().toString();
                uuid.getClass();
                Logger.debug("Ottai", "GATT svc " + StringUtils.take(8, uuid) + "#" + service.getInstanceId() + " [" + characteristicList + "]");
            }
        } catch (Throwable ignored) {
        }
        this.cgmService = gatt.getService(SensorUtil.CGM_SERVICE_UUID);
        this.authService = gatt.getService(SensorUtil.AUTH_SERVICE_UUID);
        BluetoothGattService infoService = gatt.getService(SensorUtil.INFO_SERVICE_UUID);
        // The CGM, auth and info services are all required; missing any of them leads to a
        // reconnect after 3000 ms.
        if (this.cgmService != null && this.authService != null && infoService != null) {
            // A second discovery after authentication goes straight to activation and skips the
            // authentication choice.
            if (this.activationPending) {
                this.activationPending = false;
                Logger.debug("Ottai", "post-auth re-discovery complete — starting activation");
                startActivation(gatt);
                return;
            }
            this.authKeys = BoundsUtils.toKeyList(this.sensorInfo.keyMaterial);
            Context context = Applic.appContext;
            String serial = this.serialNumber;
            boolean hasStoredKey = this.authKeys != null;
            boolean v3CredentialBootstrapPending = false;
            if (context != null && serial != null) {
                SharedPreferences prefs = context.getSharedPreferences("tk.gardetor_preferences", 0);
                prefs.getClass();
                v3CredentialBootstrapPending = prefs.getBoolean("ottai_v3_bootstrap_pending_".concat(SensorUtil.tagOf(serial)), false);
            }
            Applic ctx = Applic.appContext;
            // The V3 path also requires region CN_PHONE and a non-blank V3 token.
            boolean hasV3Key = ctx != null && Constants.regionOf(ctx) == RegionCode.CN_PHONE && !StringUtils.isBlank(Constants.v3Token(ctx));
            String b3Key = null;
            if (context != null && serial != null) {
                b3Key = Constants.bootstrapCredential(context, serial);
            }
            // Stored key material always wins. The V3 bootstrap needs the per-sensor pending flag,
            // a V3 key and a non-blank bootstrap credential. Anything else is BLOCKED.
            AuthMode updateAuthMode = hasStoredKey ? AuthMode.STORED_MATERIAL_AUTH : (v3CredentialBootstrapPending && hasV3Key && b3Key != null && !StringUtils.isBlank(b3Key)) ? AuthMode.V3_CREDENTIAL_BOOTSTRAP : AuthMode.BLOCKED;
            // Cases are matched by ordinal, so reordering the AuthMode constants changes which
            // branch runs.
            switch (updateAuthMode.ordinal()) {
                case 0:
                    this.phase = ConnectionState.ENABLING_NOTIFY;
                    this.characteristicIndex = 0;
                    enableNextNotification(gatt);
                    return;
                case 1:
                    Logger.debug("Ottai", "AUTHWIRE starting V3 credential bootstrap");
                    this.phase = ConnectionState.AUTH;
                    // Handshake leftovers from an earlier attempt are cleared before the first
                    // read, so they are not reused.
                    this.authChallenge2 = null;
                    this.authKeyB = null;
                    this.activation = null;
                    this.authChallenge = null;
                    this.authSent = false;
                    this.authStep = HandshakeState.READ_DEVICE_TIME;
                    UUID cgmService = SensorUtil.CGM_SERVICE_UUID;
                    readCharacteristicValue(gatt, cgmService, SensorUtil.DEVICE_TIME_UUID);
                    return;
                case 2:
                    Logger.warn("Ottai", "no auth keys and no authorized V3 bootstrap — disconnecting");
                    clearGatt("missing Ottai credentials", false, false);
                    return;
                default:
                    ArgumentUtils.throwNoWhenBranchMatched();
                    return;
            }
        }
        Logger.error("Ottai", "missing Ottai services (cgm=" + this.authService + " auth=" + infoService + " info=" + this.cgmService + ")");
        scheduleReconnect(3000L, "missing services");
    }

    @Override
    public final void onStateIdle() {
    }

    /**
     * The given address is preferred only when, once normalized, it matches sensorTag ignoring
     * case. Otherwise the resolved record address is used, and the normalized input comes last. A
     * null or unparsable input falls through to the record address and may return null.
     */
    public final String pickAddress(String address) {
        String normalized = SensorUtil.normalizeAddress(address);
        boolean preferRecord = normalized != null && normalized.equalsIgnoreCase(this.sensorTag);
        String recordAddress = resolveAddress();
        String directAddr = SensorUtil.normalizeAddress(normalized);
        if (preferRecord && directAddr != null) {
            return directAddr;
        }
        if (recordAddress != null) {
            return recordAddress;
        }
        return directAddr;
    }
}
