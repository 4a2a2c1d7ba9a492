/*
 * A single Runnable that carries a numeric kind and two untyped slots; run switches on kind to
 * perform one of many unrelated deferred actions. These include bounded polling while a BLE link
 * stays up, GATT queue and discovery steps, view removal and visibility swaps, retrying a login
 * write, reconciling stored history, cloud unbinding, alert fan-out and a deferred GATT connect.
 * Each kind must be built with target and payload of the types its case casts to, or run throws
 * ClassCastException. Any kind without its own case falls to the default branch, which closes a
 * help screen.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.graphics.Typeface;
import android.nfc.Tag;
import android.os.Build;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tk.gardetor.Applic;
import tk.gardetor.GattSession;
import tk.gardetor.Libre2GattCallback;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.OutboundApi;
import tk.gardetor.SensorOwnership;
import tk.gardetor.SiGattConnection;
import tk.gardetor.SuperGattCallback;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch run takes; values 0 to 28 have their own cases and anything else reaches
     * the default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Always builds a kind-24 task that removes the view and optional button; the activity
     * argument is not stored.
     */
    public DispatchTask2(View view, Button button, MainActivity activity) {
        this.kind = 24;
        this.target = view;
        this.payload = button;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AccuGattCallback accuCallback = (AccuGattCallback) this.target;
                BooleanProvider booleanProvider = (BooleanProvider) this.payload;
                // Polls up to 16 times with 20 ms sleeps, so at most about 320 ms of sleeping. It
                // stops early when the provider returns true or the connection drops. The sleeps
                // block whichever thread runs this task.
                for (int attempt = 0; attempt < 16; attempt++) {
                    if (!accuCallback.connected) {
                        // Both branches return; logging only decides whether the stop is recorded.
                        if (Logger.enabled) {
                            Logger.debug("AccuGattCallback", "tryer stops not connected");
                            return;
                        }
                        return;
                    } else {
                        if (booleanProvider.get()) {
                            return;
                        }
                        android.os.SystemClock.sleep(20L);
                    }
                }
                return;
            case 1:
                AiDexBleManager aiDexBleManager = (AiDexBleManager) this.target;
                GattOperation gattOperation = (GattOperation) this.payload;
                // While bleReady2 is set, the operation is counted in ackCount and dropped rather
                // than queued.
                if (aiDexBleManager.bleReady2) {
                    aiDexBleManager.ackCount++;
                    Logger.debug("AiDexBleManager", "Dropping queued GATT operation during CLEAR_STORAGE quiet window: ".concat(AiDexBleManager.describeOperation(gattOperation)));
                    aiDexBleManager.logResetDiagnostics(System.currentTimeMillis(), "quiet-window-op-dropped", "op=".concat(AiDexBleManager.describeOperation(gattOperation)));
                    return;
                }
                aiDexBleManager.gattQueue.add(gattOperation);
                // The operation stays queued while disconnecting; processing is only started when
                // not disconnecting.
                if (aiDexBleManager.disconnecting) {
                    return;
                }
                aiDexBleManager.processGattQueue();
                return;
            case 2:
                TranslationCallbacks.onVirtualViewTranslationResponses((ContentCaptureController) this.target, (LongSparseArray) this.payload);
                return;
            case 3:
                QueuedExecutor queuedExecutor = (QueuedExecutor) this.target;
                Runnable runnable = (Runnable) this.payload;
                // The finally block makes scheduleNext run even if the task throws, so the queue
                // keeps advancing while the exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    queuedExecutor.scheduleNext();
                }
            case 4:
                // Hides the payload label, every edit text but the first, and the extra view with
                // visibility 8 (View.GONE). It then widens the first field to at least 20 ems.
                MultiFieldForm form = (MultiFieldForm) this.target;
                ((TextView) this.payload).setVisibility(8);
                EditText[] editTexts = form.editTexts;
                int length = editTexts.length;
                // Starts at 1 to keep the first field visible. An empty array would throw at the
                // later editTexts[0] access.
                for (int index = 1; index < length; index++) {
                    editTexts[index].setVisibility(8);
                }
                editTexts[0].setMinEms(20);
                form.extraView.setVisibility(8);
                return;
            case 5:
                CleanupAction cleanupAction = (CleanupAction) this.target;
                PendingSlot pendingSlot = (PendingSlot) this.payload;
                // Null-checks the slot before the cleanup runs, so a null slot throws without
                // performing it.
                pendingSlot.getClass();
                cleanupAction.perform();
                // Cleared only after perform returns; if perform throws, the pending value stays
                // set.
                pendingSlot.pending = null;
                return;
            case 6:
                AnimatedView animatedView = (AnimatedView) this.target;
                View animatedView2 = (AnimatedView) this.payload;
                ContextHolder.removeView(animatedView);
                // Visibility 0 is View.VISIBLE: the target view is removed and the payload view
                // shown in its place.
                animatedView2.setVisibility(0);
                UiState.refresh();
                return;
            case 7:
                HostActivity stateModel = (HostActivity) this.target;
                BackCallbackHelper backCallbackHelper = (BackCallbackHelper) this.payload;
                // The lambda captures both objects, so each later back lifecycle event is routed
                // to onBackLifecycleEvent with this helper and activity.
                stateModel.backDispatcher.register((LifecycleEventListener) (first, second) -> HostActivity.onBackLifecycleEvent(backCallbackHelper, stateModel, first, second));
                return;
            case 8:
                Iterable subscribers = (List) this.target;
                Group group = (Group) this.payload;
                for (Subscriber subscriber : (Iterable<Subscriber>) subscribers) {
                    // group.current is read again for every subscriber. Each sink receives Matched
                    // with the filter's priority, or the shared NotMatched instance.
                    Object current = group.current;
                    EventFilter filter = subscriber.filter;
                    MatchResult matchResult = filter.matches(current) ? new Matched(filter.getPriority()) : NotMatched.INSTANCE;
                    ResultSink sink = subscriber.sink;
                    sink.offer(matchResult);
                }
                return;
            case 9:
                GattSession gattSession = (GattSession) this.target;
                BooleanProvider booleanProvider2 = (BooleanProvider) this.payload;
                // Same bounded 16 by 20 ms polling as kind 0, against this session's connected
                // flag.
                for (int attempt = 0; attempt < 16; attempt++) {
                    if (!gattSession.connected) {
                        if (Logger.enabled) {
                            Logger.debug("DexGattCallback", "tryer stops not connected");
                            return;
                        }
                        return;
                    } else {
                        if (booleanProvider2.get()) {
                            return;
                        }
                        android.os.SystemClock.sleep(20L);
                    }
                }
                return;
            case 10:
                Button button = (Button) this.target;
                FrameLayout frameLayout = (FrameLayout) this.payload;
                // The button is optional, but the frame layout is always removed.
                if (button != null) {
                    ContextHolder.removeView(button);
                }
                ContextHolder.removeView(frameLayout);
                return;
            case 11:
                ((PendingContinuation) this.target).complete((Completion) this.payload);
                return;
            case 12:
                ((BleSessionCallback) this.target).failSetup((BluetoothGatt) this.payload, "mtu-request-failed");
                return;
            case 13:
                Libre2GattCallback libre2Callback = (Libre2GattCallback) this.target;
                byte[] bArr = (byte[]) this.payload;
                // The value is set before the gatt check, so it stays on the characteristic even
                // when gatt is null and nothing is written.
                libre2Callback.loginCharacteristic.setValue(bArr);
                BluetoothGatt bluetoothGatt = libre2Callback.gatt;
                if (bluetoothGatt != null) {
                    // A false return means the write was not started; the failure text and time go
                    // into statusText and statusTimes[1].
                    if (!bluetoothGatt.writeCharacteristic(libre2Callback.loginCharacteristic)) {
                        String str = Helpers.appendIntString(new StringBuilder("phase2 retry="), libre2Callback.retryCount, " writeCharacteristic(BLELogincharacteristic)");
                        Logger.error("Libre2GattCallback", libre2Callback.SerialNumber + " " + str);
                        libre2Callback.statusText = str;
                        libre2Callback.statusTimes[1] = System.currentTimeMillis();
                        int retryCount = libre2Callback.retryCount;
                        // Counts 0 to 4 repost retryRunnable 100 ms later after incrementing, and
                        // count 5 disconnects. If the runnable repeats this write, that gives five
                        // retries and then a disconnect on the sixth failure.
                        if (retryCount < 5) {
                            libre2Callback.retryCount = retryCount + 1;
                            Applic.handler.postDelayed(libre2Callback.retryRunnable, 100L);
                        } else {
                            bluetoothGatt.disconnect();
                        }
                    } else {
                        // A started write moves to phase 3, marks the login done and resets the
                        // retry state.
                        libre2Callback.phase = 3;
                        libre2Callback.loggedIn = true;
                        libre2Callback.retryCount = 0;
                        libre2Callback.retryRunnable = null;
                    }
                }
                return;
            case 14:
                GattManager managedCallback = (GattManager) this.target;
                BluetoothGatt bluetoothGatt2 = (BluetoothGatt) this.payload;
                // Acts only while still discovering on this same gatt and not stopped, so a task
                // left over from an older connection does nothing.
                if (managedCallback.state != ConnectionState3.DISCOVERING || managedCallback.gatt != bluetoothGatt2 || managedCallback.stopRequested) {
                    return;
                }
                // The fallback discovery is scheduled 1500 ms later only when the initial start
                // returned true.
                if (managedCallback.startDiscovery(bluetoothGatt2, "initial")) {
                    managedCallback.handler.postDelayed(managedCallback.discoveryRetry, 1500L);
                    return;
                }
                return;
            case 15:
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                OperationFuture executorQueue = (OperationFuture) this.payload;
                try {
                    // Exceptions from invoke go to the future instead of the thread; Errors are
                    // not caught.
                    taskDispatcher.invoke();
                    return;
                } catch (Exception e) {
                    executorQueue.future.setException(e);
                    return;
                }
            case 16:
                MainActivity mainActivity = (MainActivity) this.target;
                Tag tag = (Tag) this.payload;
                int instanceCount = MainActivity.state;
                NfcScanHelper.onNfcTagScanned(mainActivity.nfcState, tag);
                return;
            case 17:
                OttaiGattCallback ottaiGattCallback = (OttaiGattCallback) this.target;
                String serial = (String) this.payload;
                // Skips a serial that is already reconciled. The serial is recorded before
                // querying and reset to null on a null query result or a failure, so a later run
                // can try again.
                if (!ObjectsUtil.areEqual(ottaiGattCallback.reconciledSerial, serial)) {
                    long sensorStartTime = ottaiGattCallback.resolveStartTime();
                    // Reconciliation needs a positive start time; otherwise nothing is recorded
                    // and the task ends.
                    if (sensorStartTime > 0) {
                        ottaiGattCallback.reconciledSerial = serial;
                        Object reconcileResult;
                        try {
                            Iterable events = ReflectiveListLookup.queryList(sensorStartTime, serial, false);
                            if (events == null) {
                                ottaiGattCallback.reconciledSerial = null;
                            } else {
                                ArrayList validEvents = new ArrayList();
                                for (Object event : events) {
                                    Event2 p = (Event2) event;
                                    // Keeps events with a positive time and a finite, positive
                                    // value. NaN fails the abs comparison and infinity exceeds
                                    // Float.MAX_VALUE, so both are dropped; time 1000 with value
                                    // 5.4 is kept.
                                    if (p.time > 0 && Math.abs(p.value) <= Float.MAX_VALUE && p.value > 0.0f) {
                                        validEvents.add(event);
                                    }
                                }
                                if (!validEvents.isEmpty()) {
                                    ottaiGattCallback.ensureNativePresenceShell("room-reconcile");
                                    ResourceHolder resourceHolder = ottaiGattCallback.resourceHolder;
                                    int timeCount = validEvents.size();
                                    // Builds three parallel arrays of equal length from the kept
                                    // events: times, values, and a third filled with zeros.
                                    long[] times = new long[timeCount];
                                    for (int index = 0; index < timeCount; index++) {
                                        times[index] = ((Event2) validEvents.get(index)).time;
                                    }
                                    int valueCount = validEvents.size();
                                    float[] values = new float[valueCount];
                                    for (int index = 0; index < valueCount; index++) {
                                        values[index] = ((Event2) validEvents.get(index)).value;
                                    }
                                    int zeroCount = validEvents.size();
                                    float[] zeros = new float[zeroCount];
                                    for (int index = 0; index < zeroCount; index++) {
                                        zeros[index] = 0.0f;
                                    }
                                    // The log shows the count returned by importHistory over the
                                    // number of kept events, for example 12/15.
                                    Logger.debug("Ottai", "reconciled native from Room for " + serial + ": wrote " + resourceHolder.importHistory(serial, times, values, zeros) + "/" + validEvents.size());
                                }
                            }
                            // Success is recorded as Unit and any Throwable as a Failure;
                            // exceptionOrNull then pulls out the error, if any.
                            reconcileResult = KotlinUnit.INSTANCE;
                        } catch (Throwable th) {
                            reconcileResult = new Failure(th);
                        }
                        Throwable reconcileError = ResultUnwrap.exceptionOrNull(reconcileResult);
                        if (reconcileError != null) {
                            ottaiGattCallback.reconciledSerial = null;
                            Logger.error("Ottai", "reconcileNativeFromRoom", reconcileError);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 18:
                ((ComposeLambda2) this.target).invoke(this.payload);
                return;
            case 19:
                OttaiGattCallback ottaiGattCallback2 = (OttaiGattCallback) this.target;
                SensorInfo2 deviceMaterials = (SensorInfo2) this.payload;
                ottaiGattCallback2.sensorInfo = deviceMaterials;
                // The info is stored and the keys parsed from its hex field before the empty lock
                // block runs.
                ottaiGattCallback2.authKeys = BoundsUtils.parseHexBlocks(deviceMaterials.keyAHex);
                // Empty block: only synchronizes with threads holding the lock.
                synchronized (ottaiGattCallback2.lock) {
                }
                return;
            case 20:
                Context context = (Context) this.target;
                String unbindSerial = (String) this.payload;
                Object unbindResult;
                try {
                    OttaiCloudClient constants = OttaiCloudClient.INSTANCE;
                    // Null-checks the context before the cloud call, so a null context is caught
                    // and reported as a failure.
                    context.getClass();
                    unbindResult = constants.cloudUnbind(context, unbindSerial);
                } catch (Throwable th2) {
                    unbindResult = new Failure(th2);
                }
                // On success the result is a Boolean that reports whether the serial was released.
                if (!(unbindResult instanceof Failure)) {
                    Logger.debug("Ottai", "cloud unbind " + unbindSerial + " released=" + ((Boolean) unbindResult).booleanValue());
                }
                Throwable unbindError = ResultUnwrap.exceptionOrNull(unbindResult);
                if (unbindError != null) {
                    Logger.warn("Ottai", "cloud unbind " + unbindSerial + " failed: " + unbindError.getMessage());
                    return;
                }
                return;
            case 21:
                OutboundApi.dispatch((Context) this.target, (OutboundEvent) this.payload);
                return;
            case 22:
                AlertCoordinator alertCoordinator = (AlertCoordinator) this.target;
                AlertKey alertKey = (AlertKey) this.payload;
                // Listeners are called while the coordinator's lock is held, each with the key and
                // false.
                synchronized (alertCoordinator.lock) {
                    ArrayList listeners = alertCoordinator.listeners;
                    int size = listeners.size();
                    int index = 0;
                    // Iterates with a cached size, so the list must not change size during the
                    // loop; holding the lock serves that.
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((AlertListener) listener).onAlert(alertKey, false);
                    }
                }
                return;
            case 23:
                ((SwitchImpl) this.target).applyTypeface((Typeface) this.payload);
                return;
            case 24:
                View view = (View) this.target;
                Button button2 = (Button) this.payload;
                ContextHolder.removeView(view);
                // The view is always removed, and the button only when present.
                if (button2 != null) {
                    ContextHolder.removeView(button2);
                }
                return;
            case 25:
                View view2 = (View) this.target;
                AnimatedView animatedView3 = (AnimatedView) this.payload;
                // The reverse of kind 6: the target view is shown and the payload view removed.
                view2.setVisibility(0);
                ContextHolder.removeView(animatedView3);
                return;
            case 26:
                SiGattConnection siGattConnection = (SiGattConnection) this.target;
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.payload;
                // Same bounded polling as kind 0, using the adapter as the stop condition.
                for (int attempt = 0; attempt < 16; attempt++) {
                    if (!siGattConnection.connected) {
                        if (Logger.enabled) {
                            Logger.debug("SiGattCallback", "tryer stops not connected");
                            return;
                        }
                        return;
                    } else {
                        if (callbackAdapter.get()) {
                            return;
                        }
                        android.os.SystemClock.sleep(20L);
                    }
                }
                return;
            case 27:
                GattManager gattManager = (GattManager) this.target;
                BluetoothGatt bluetoothGatt3 = (BluetoothGatt) this.payload;
                // Runs only for an unstopped manager that is still streaming on this gatt.
                // Priority 0 is BluetoothGatt.CONNECTION_PRIORITY_BALANCED, and any failure of the
                // request is ignored.
                if (!gattManager.stopped && gattManager.state == ConnectionState3.STREAMING && gattManager.gatt == bluetoothGatt3) {
                    try {
                        bluetoothGatt3.requestConnectionPriority(0);
                    } catch (Throwable ignored) {
                    }
                    Logger.info("SibionicsManaged", "settled BLE priority after streaming serial=" + gattManager.SerialNumber);
                    return;
                }
                return;
            case 28:
                SuperGattCallback superGattCallback = (SuperGattCallback) this.target;
                SuperGattCallback superGattCallback2 = (SuperGattCallback) this.payload;
                boolean z = SuperGattCallback.enabled;
                // The pending connect reference is cleared under the callback's monitor before any
                // work.
                synchronized (superGattCallback) {
                    superGattCallback.connectRunnable = null;
                }
                try {
                    if (Logger.enabled) {
                        Logger.debug("SuperGattCallback", "getConnectDevice Runnable " + superGattCallback.SerialNumber);
                    }
                    // Cancels when the sensor is stopped, a clone, handed over, or has no native
                    // data and no connect reason.
                    if (superGattCallback.stopped || CloneSensors.isClone(superGattCallback.SerialNumber) || SensorOwnership.isHandedOver(superGattCallback.SerialNumber) || (superGattCallback.dataptr == 0 && !superGattCallback.hasConnectReason())) {
                        if (Logger.enabled) {
                            Logger.debug("SuperGattCallback", superGattCallback.SerialNumber + " getConnectDevice: cancelled (stop=" + superGattCallback.stopped + ", clone=" + CloneSensors.isClone(superGattCallback.SerialNumber) + ", ownershipReleased=" + SensorOwnership.isHandedOver(superGattCallback.SerialNumber) + ", dataptr=" + superGattCallback.dataptr + ")");
                        }
                    } else {
                        // The device and gatt come from the payload callback, while serial, name
                        // and timing bookkeeping go to the target.
                        BluetoothDevice bluetoothDevice = superGattCallback2.device;
                        if (SensorManager.instance == null) {
                            Logger.error("SuperGattCallback", superGattCallback.SerialNumber + " sensorbluetooth==null");
                        } else if (!SensorManager.bluetoothIsEnabled()) {
                            Logger.error("SuperGattCallback", superGattCallback.SerialNumber + " !sensorbluetooth.bluetoothIsEnabled()");
                        } else if (bluetoothDevice == null) {
                            Logger.error("SuperGattCallback", superGattCallback.SerialNumber + " device==null");
                        } else if (superGattCallback2.gatt != null) {
                            if (Logger.enabled) {
                                Logger.info("SuperGattCallback", superGattCallback.SerialNumber + " cb.mBluetoothGatt!=null");
                            }
                        } else {
                            String name = bluetoothDevice.getName();
                            if (name != null) {
                                superGattCallback.deviceName = name;
                            }
                            if (Logger.enabled && Logger.enabled) {
                                Logger.info("SuperGattCallback", superGattCallback.SerialNumber + " Try connection to " + bluetoothDevice.getAddress() + " " + name + " autoconnect=" + superGattCallback2.autoConnect());
                            }
                            try {
                                superGattCallback2.connectTime = System.currentTimeMillis();
                                // Transport 2 is BluetoothDevice.TRANSPORT_LE. connectTime is set
                                // before the call, while lastConnectAttempt is set only if
                                // connectGatt and afterConnectGatt return without throwing.
                                superGattCallback2.gatt = bluetoothDevice.connectGatt(Applic.appContext, superGattCallback2.autoConnect(), superGattCallback2, 2);
                                if (Logger.enabled) {
                                    Logger.debug("SuperGattCallback", "setGattOptions(BluetoothGatt gatt) empty");
                                }
                                superGattCallback.afterConnectGatt(superGattCallback2.gatt);
                                if (Logger.enabled) {
                                    Logger.debug("SuperGattCallback", superGattCallback.SerialNumber + " after connectGatt =" + superGattCallback2.gatt);
                                }
                                superGattCallback.lastConnectAttempt = System.currentTimeMillis();
                            } catch (SecurityException securityException) {
                                String message = securityException.getMessage();
                                if (message == null) {
                                    message = "";
                                }
                                // On SDK levels above 30 a fixed string resource is shown instead
                                // of the exception message; a null message becomes empty.
                                Applic.toast(Build.VERSION.SDK_INT > 30 ? Applic.appContext.getString(2131954736) : message);
                                Logger.error("SuperGattCallback", superGattCallback.SerialNumber + " connectGatt", securityException);
                            } catch (Throwable th3) {
                                Logger.error("SuperGattCallback", superGattCallback.SerialNumber + " connectGatt", th3);
                            }
                        }
                    }
                    return;
                } finally {
                    // connectDone runs on every path, including cancellation and caught errors.
                    superGattCallback.connectDone();
                }
            // Reached for every kind without its own case. It hides the keyboard, removes the help
            // scroll view and clears the help state, then reapplies inverted colors from the
            // negated native setting.
            default:
                MainActivity mainActivity2 = (MainActivity) this.target;
                ScrollView scrollView = (ScrollView) this.payload;
                HelpUiUtils.hideKeyboard(mainActivity2);
                ContextHolder.removeView(scrollView);
                HelpState.current = null;
                mainActivity2.applyInvertColors(!Natives.getInvertColors());
                return;
        }
    }
}
