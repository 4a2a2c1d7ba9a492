/*
 * Runs one deferred action, chosen by the kind fixed at construction, and casts target to the type
 * that kind expects. Several kinds repost this same instance through a handler, postOnAnimation or
 * a scheduler, which turns one object into a polling, retry or timeout loop that ends when its
 * conditions stop holding. Other kinds perform a single UI, notification or connection step. State
 * lives in the target objects, which these branches read and update, so the target must outlive
 * any pending post.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import tk.gardetor.ActivationActivity;
import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.SiGattConnection;
import tk.gardetor.SuperGattCallback;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run; if target is not of the type that branch casts to, run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 23 and rejects a null coordinator at construction, before the task can be posted.
     */
    public RunnableTask(SignInCoordinator connectionManager) {
        this.kind = 23;
        Objects.requireNonNull(connectionManager);
        this.target = connectionManager;
    }

    public RunnableTask(TaskOwner owner, TaskPayload payload) {
        this.kind = 24;
        Objects.requireNonNull(owner);
        this.target = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActivationActivity activationActivity = (ActivationActivity) target;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activationActivity, "Activation Successful!", 0).show();
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously, so the flag is already visible when MainActivity starts.
                activationActivity.getSharedPreferences("activation_prefs", 0).edit().putBoolean("activated", true).apply();
                activationActivity.startActivity(new Intent(activationActivity, MainActivity.class));
                activationActivity.finish();
                break;
            }
            case 1: {
                long now = System.currentTimeMillis();
                AiDexBleManager manager = (AiDexBleManager) target;
                // If the manager is closed, its controller is suspended or the scan is deferred,
                // the task neither scans nor reposts itself, which ends the loop.
                if (!manager.closed && !manager.controller.suspended && !manager.isScanDeferred(now)) {
                    boolean streaming = manager.connectionPhase == SensorState.STREAMING;
                    boolean historyRequested = manager.historyRequested;
                    boolean historyDownloading = manager.historyDownloading;
                    long historyStart = manager.historyStartMillis;
                    Long handoffDelay = null;
                    // While streaming, give the initial history download up to 65 s before scanning
                    if (streaming && historyRequested && !historyDownloading && historyStart > 0) {
                        long sinceHistory = now - historyStart;
                        // Clamping to 0 keeps a start time in the future from lengthening the wait
                        // beyond 65 s.
                        if (sinceHistory < 0) {
                            sinceHistory = 0;
                        }
                        // For example, if history started 20 s ago, remaining is 65000 - 20000 =
                        // 45000 and the task reposts itself after 45 s; at 65 s or later no delay
                        // is set.
                        long remaining = 65000 - sinceHistory;
                        if (remaining > 0) {
                            handoffDelay = Long.valueOf(remaining);
                        }
                    }
                    if (handoffDelay != null) {
                        long delay = handoffDelay.longValue();
                        Logger.info("AiDexBleManager", "Waiting for initial history/live handoff — delaying assist scan for " + (delay / 1000) + "s");
                        manager.handler.postDelayed(this, delay);
                    } else {
                        // This block only logs: it fires when the sensor started within the last
                        // hour and no reading has arrived since that start.
                        long sensorStartMillis = manager.getSensorStartMillis();
                        if (sensorStartMillis > 0 && now >= sensorStartMillis) {
                            long lastReading = manager.lastReadingMillis;
                            if ((lastReading < sensorStartMillis || lastReading <= 0) && now - sensorStartMillis < 3600000) {
                                String sensorAge = manager.describeSensorAge(now);
                                Helpers.logJoined("Waiting for first valid reading (", sensorAge == null ? "warming" : sensorAge, ") — starting assist scan for broadcast fallback", "AiDexBleManager");
                            }
                        }
                        long setupElapsed;
                        // During connection setup the scan is postponed for up to 45 s
                        if ((manager.connectionPhase != SensorState.DISCOVERING_SERVICES && manager.connectionPhase != SensorState.CCCD_CHAIN && manager.connectionPhase != SensorState.KEY_EXCHANGE) || manager.connectStartMillis <= 0 || (setupElapsed = now - manager.connectStartMillis) < 1 || setupElapsed >= 45000) {
                            String sensorAge = manager.describeSensorAge(now);
                            Helpers.logJoined("Waiting for first valid reading (", sensorAge == null ? "no-anchor" : sensorAge, ") — starting assist scan", "AiDexBleManager");
                            manager.startBroadcastScan("assist-no-data", false);
                        } else {
                            String sensorAge = manager.describeSensorAge(now);
                            Logger.info("AiDexBleManager", "Waiting for first valid reading (" + (sensorAge == null ? "setup" : sensorAge) + ") — delaying assist scan until setup completes");
                            // Reposting the same instance repeats the whole check after 15 s, so
                            // the history wait and setup rules are evaluated again.
                            manager.handler.postDelayed(this, 15000L);
                        }
                    }
                }
                break;
            }
            case 2: {
                PointerHostView hostView = (PointerHostView) target;
                // Removing queued posts of this task first means only one replay is pending at a
                // time.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.previousMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // UP and HOVER_EXIT are not replayed. HOVER_MOVE and HOVER_ENTER replay as
                    // HOVER_MOVE, and SCROLL or any other action replays as MOVE.
                    if (actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP) {
                        int action = MotionEvent.ACTION_HOVER_MOVE;
                        if (actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER) {
                            action = MotionEvent.ACTION_MOVE;
                        }
                        // The replay reuses the stored event with the view's last event time, so
                        // the view receives a synthetic move at the last known pointer position.
                        hostView.sendSimulatedEvent(motionEvent, action, hostView.lastEventTime, false);
                    }
                }
                break;
            }
            case 3: {
                ListAutoScroller autoScroller = (ListAutoScroller) target;
                AutoScrollListView targetView = autoScroller.targetView;
                ScrollRamp ramp = autoScroller.scroller;
                // The loop runs only while animating is set; each stop condition clears it and
                // skips postOnAnimation, which ends the frames.
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    if (needsReset) {
                        // A pending reset restarts the ramp at the current animation time with no
                        // stop time, and clears the flag so this happens once.
                        autoScroller.needsReset = !needsReset;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = startTime;
                        ramp.stopTime = -1L;
                        ramp.lastTime = startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Once a stop time is set, the loop ends only after the ramp-down duration has
                    // also elapsed.
                    if (ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) {
                        autoScroller.animating = false;
                    } else if (!autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        if (autoScroller.needsCancel) {
                            // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once, so that the
                            // target view abandons its own touch handling before the scrolling
                            // starts.
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastTime of 0 means the ramp was never started, so no elapsed time can
                        // be measured.
                        if (ramp.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long animationTime = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = ramp.getValueAt(animationTime);
                        long elapsed = animationTime - ramp.lastTime;
                        // lastTime is advanced each frame, so each delta covers only the time
                        // since the previous frame.
                        ramp.lastTime = animationTime;
                        // The factor -4r² + 4r is 0 at r = 0 and r = 1 and peaks at 1 when r =
                        // 0.5. For example, 16 ms at r = 0.5 with velocity 2 gives 16 * 1 * 2 =
                        // 32.
                        int delta = (int) (elapsed * (((-4.0f) * rampValue * rampValue) + (4.0f * rampValue)) * ramp.velocity);
                        autoScroller.listView.scrollListBy(delta);
                        WeakHashMap views = ViewRegistry.views;
                        // Posting for the next animation frame continues the scroll until one of
                        // the stop conditions clears animating.
                        targetView.postOnAnimation(this);
                    }
                }
                break;
            }
            case 4: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((MultiTypeHolder) target).target;
                int state = bottomSheetBehavior.state;
                // Only a state of 2 is changed, and it is set to 0; every other state is left as
                // it is.
                if (state == 2) {
                    if (state != 0) {
                        bottomSheetBehavior.state = 0;
                    }
                }
                break;
            }
            case 5: {
                DialogHost dialogHost = (DialogHost) target;
                // Passes the stored dialog to its dismiss listener, which must be set, or this
                // throws.
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                break;
            }
            case 6: {
                AutoScrollListView listView = (AutoScrollListView) target;
                // Clears the stored task reference, marking this post as consumed, and then
                // refreshes the drawable state.
                listView.pendingTask = null;
                listView.drawableStateChanged();
                break;
            }
            case 7: {
                FastScroller scrollbarController = (FastScroller) target;
                ValueAnimator valueAnimator = scrollbarController.animator;
                int animationState = scrollbarController.animationState;
                // States 1 and 2 start a fade to 0, and state 1 first cancels the running
                // animator; any other state returns without change.
                if (animationState != 1) {
                    if (animationState != 2) {
                        break;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scrollbarController.animationState = 3;
                // Starts from the current animated value rather than a fixed one, so a fade begun
                // mid-animation continues from where it is over 500 ms.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                break;
            }
            case 8:
                ((TransactionQueue) target).executePending(true);
                break;
            case 9: {
                SensorCallback iCanCallback = (SensorCallback) target;
                // Acts as an operation timeout: if the operation is still pending when this fires,
                // the queue is forced on; if it finished in time, nothing happens.
                if (iCanCallback.operationPending) {
                    Logger.warn("ICanHealth", "GATT op timeout — forcing queue drain");
                    iCanCallback.operationPending = false;
                    // Removes any other queued copy of this timeout, so it cannot fire again for
                    // the operation just cleared.
                    iCanCallback.handler.removeCallbacks(this);
                    iCanCallback.clearOperation();
                    iCanCallback.processQueue();
                }
                break;
            }
            case 10: {
                ObservableValue observable = (ObservableValue) target;
                Object pending;
                // The pending value is taken and reset to NOT_SET under the lock and applied
                // outside it, so a value set meanwhile stays pending for a later post.
                synchronized (observable.dataLock) {
                    pending = observable.pendingData;
                    observable.pendingData = ObservableValue.NOT_SET;
                }
                observable.applyValue(pending);
                break;
            }
            case 11: {
                MqGattCallback mqCallback = (MqGattCallback) target;
                if (!mqCallback.closed) {
                    MqState state = mqCallback.state;
                    MqState discovering = MqState.DISCOVERING;
                    if (state == discovering && !mqCallback.servicesDiscovered) {
                        BluetoothGatt bluetoothGatt = mqCallback.gatt;
                        // At most two retries: the first reposts after 1.5 s if discovery is still
                        // pending, and the second never reposts.
                        if (bluetoothGatt != null && mqCallback.discoveryRetries < 2) {
                            mqCallback.discoveryRetries++;
                            int retry = mqCallback.discoveryRetries;
                            BluetoothDevice device = bluetoothGatt.getDevice();
                            Logger.warn("MQ", "MQ service discovery retry " + retry + "/2 on " + (device != null ? device.getAddress() : null));
                            // Reposts only if discoverServices reports success and the state is
                            // still discovering without services.
                            if (mqCallback.discoverServices(bluetoothGatt, "retry-" + retry) && retry < 2 && mqCallback.state == discovering && !mqCallback.servicesDiscovered) {
                                mqCallback.handler.postDelayed(this, 1500L);
                            }
                        }
                    }
                }
                break;
            }
            case 12:
                try {
                    // Every failure here, including a wrong target type, is logged instead of
                    // thrown, so the caller's thread keeps running.
                    if (RefreshScheduler.isEnabled()) {
                        String sensorId = GlucoseUtils.resolveSensorName(RefreshScheduler.currentSensor());
                        GlucoseSnapshot snapshot = null;
                        // A failing snapshot lookup is logged and treated as no snapshot, so
                        // nothing is updated.
                        try {
                            snapshot = GlucoseSnapshot.resolve(330000L, sensorId, 4);
                        } catch (Throwable th) {
                            Logger.error("Notify", "resolveNotificationCurrentSnapshot", th);
                        }
                        if (snapshot != null) {
                            GlucoseReading reading = snapshot.reading;
                            // Readings below 2.0 are skipped and the notification is left
                            // unchanged.
                            if (!(reading.value < 2.0f)) {
                                Telemetry.record(20L, "notify.glucose.followup", "interactive=true");
                                RefreshScheduler scheduler = (RefreshScheduler) target;
                                float glucose = reading.value;
                                // the formatted text is not used
                                String.format(Applic.locale, RefreshScheduler.glucoseFormat, glucose);
                                scheduler.updateGlucose(glucose, RefreshScheduler.describeSnapshot(snapshot));
                            }
                        }
                    }
                } catch (Throwable th2) {
                    Logger.error("Notify", "glucoseRefreshRunnable", th2);
                }
                break;
            case 13: {
                OttaiGattCallback ottaiCallback = (OttaiGattCallback) target;
                // Polls for a confirmation read. Runs with 0 to 3 prior attempts each issue a read
                // and repost after 1.5 s, so at most four reads happen; the fifth run only logs
                // and stops.
                if (!ottaiCallback.closed && ottaiCallback.lastStatus != 3) {
                    BluetoothGatt bluetoothGatt = ottaiCallback.gatt;
                    if (bluetoothGatt != null) {
                        int attempts = ottaiCallback.confirmReadAttempts;
                        if (attempts >= 4) {
                            Logger.warn("Ottai", "activation confirmation read never landed after " + attempts + " attempts; awaiting the next poll or reconnect");
                        } else {
                            ottaiCallback.confirmReadAttempts = attempts + 1;
                            try {
                                OttaiGattCallback.readCharacteristicValue(bluetoothGatt, SensorUtil.serviceUuid, SensorUtil.activationCharUuid);
                            } catch (Throwable ignored) {
                            }
                            ottaiCallback.handler.postDelayed(this, 1500L);
                        }
                    }
                }
                break;
            }
            case 14: {
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
                // The flag makes this one-shot: the keyboard is requested once and the flag
                // cleared, so later posts do nothing.
                if (searchAutoComplete.pendingShowSoftInput) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.pendingShowSoftInput = false;
                }
                break;
            }
            case 15: {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                try {
                    if (Logger.debugEnabled) {
                        Logger.debug("SensorBluetooth", "scanRunnable ENTRY");
                    }
                    SensorManager sensorManager = (SensorManager) target;
                    // The timestamp is recorded before any check, so an aborted attempt still
                    // counts as the last scan.
                    sensorManager.lastScanMillis = System.currentTimeMillis();
                    // With Bluetooth off or no registered callbacks, scanPending is cleared and no
                    // scan or retry is scheduled.
                    if (!SensorManager.bluetoothIsEnabled() || SensorManager.gattCallbacks.size() == 0) {
                        sensorManager.scanPending = false;
                        Logger.debug("SensorBluetooth", "scanRunnable: nothing to scan (BT off or no callbacks)");
                    } else if (sensorManager.scanner.initScanner()) {
                        if (sensorManager.scanner.startScan2()) {
                            sensorManager.scanning = true;
                            // A started scan is stopped by stopRunnable after 390000 ms, which is
                            // 6.5 minutes.
                            sensorManager.stopFuture = Applic.scheduler.schedule(sensorManager.stopRunnable, 390000L, timeUnit);
                            Logger.debug("SensorBluetooth", "scanRunnable: Scanner STARTED");
                        } else {
                            sensorManager.scanPending = false;
                            Logger.warn("SensorBluetooth", "scanRunnable: Scanner START FAILED");
                        }
                    } else {
                        Logger.warn("SensorBluetooth", "Scanner init failed, retrying in 2s...");
                        // An init failure schedules scanRunnable again after 2 s and leaves
                        // scanPending set, so it keeps retrying until init succeeds or another
                        // branch clears the flag.
                        sensorManager.retryFuture = Applic.scheduler.schedule(sensorManager.scanRunnable, 2000L, timeUnit);
                    }
                } catch (Exception e) {
                    ((SensorManager) target).scanPending = false;
                    Logger.error("SensorBluetooth", "scanRunnable EXCEPTION", e);
                }
                break;
            }
            case 16: {
                ContextHolder contextHolder = (ContextHolder) target;
                // Proceeds when at least one of the two boxes is checked.
                if (contextHolder.primaryCheckBox.isChecked() || contextHolder.secondaryCheckBox.isChecked()) {
                    HelpUiUtils.hideKeyboard(contextHolder.activity);
                    contextHolder.applySettings();
                    // Passes the negation of the stored invert setting, which toggles it.
                    contextHolder.activity.applyInvertColors(!Natives.getInvertColors());
                } else {
                    // With neither box checked it registers itself again as the back action and shows the toast, so the
                    // check repeats until one is checked.
                    MainActivity.addBackAction(this);
                    Applic.showToast(contextHolder.activity, 2131954352, 0);
                }
                break;
            }
            case 17: {
                SiGattConnection connection = (SiGattConnection) target;
                // Works only on an open connection with a non-zero native data pointer, and only
                // when its serial matches the selected sensor or no sensor is selected.
                if (!connection.closed) {
                    SuperGattCallback callback = connection;
                    if (callback.dataptr != 0L) {
                        String selectedSensor = SensorNames.selectSensor(callback.SerialNumber);
                        if (selectedSensor == null || selectedSensor.isEmpty() || SensorNames.sameSensor(connection.SerialNumber, selectedSensor)) {
                            long[] lastGlucose = Natives.getlastGlucose();
                            // A native timestamp in element 0 newer than the last one handled
                            // clears either of two waiting status texts and advances
                            // lastGlucoseTime, so the same reading is handled once.
                            if (lastGlucose != null && lastGlucose.length >= 2 && lastGlucose[0] > connection.lastGlucoseTime) {
                                String status = connection.statusText;
                                if (status != null && (status.equals(Applic.appContext.getString(2131954648)) || connection.statusText.equals(Applic.appContext.getString(2131954645)))) {
                                    connection.statusText = "";
                                }
                                connection.lastGlucoseTime = lastGlucose[0];
                            }
                            if (connection.fullSyncPending) {
                                // The flag is cleared before the merge, so one request leads to
                                // one merge.
                                connection.fullSyncPending = false;
                                HistorySyncAccess.mergeFullSyncForSensor(connection.SerialNumber);
                            }
                            UiUpdater.refresh();
                            PowerLock.update();
                        }
                    }
                }
                break;
            }
            case 18:
                ((StaggeredGridLayoutManager) target).D0();
                break;
            case 19: {
                // The overflow menu opens only when the toolbar has a menu view and that view has
                // a presenter; otherwise nothing happens.
                ActionMenuView actionMenuView = ((Toolbar) target).menuView;
                if (actionMenuView != null) {
                    OverflowMenuPresenter menuPresenter = actionMenuView.presenter;
                    if (menuPresenter != null) {
                        menuPresenter.showOverflowMenu();
                    }
                }
                break;
            }
            case 20:
                ((WatchFaceController) target).redraw();
                break;
            case 21: {
                Logger.debug("WatchRenderer", "postInvalidate");
                RendererBase renderer = (WatchRenderer) target;
                WatchFaceController watchFaceController = renderer.controller;
                if (watchFaceController != null) {
                    Handler handler = watchFaceController.handler;
                    if (handler != null) {
                        // Posts a kind 20 task, so redraw runs on the controller's handler;
                        // without a controller or a handler nothing is posted.
                        handler.post(new RunnableTask(20, watchFaceController));
                    }
                }
                break;
            }
            case 22: {
                ApiClient client = ((ClientConnection) ((ClientCallbackHolder) target).connection).client;
                // The reason text is the client's class name followed by a fixed sentence.
                String reason = client.getClass().getName().concat(" disconnecting because it was signed out.");
                ((HostScreen) client).disconnect(reason);
                break;
            }
            case 23: {
                // Reports a ConnectionResult with code 4 and no further data to the coordinator's
                // listener.
                ConnectionResult status = new ConnectionResult(4, null, null);
                ((SignInCoordinator) target).listener.onResult(status);
                break;
            }
            default:
                // A kind with no case ends here; throw null raises a NullPointerException.
                throw null;
        }
    }
}
