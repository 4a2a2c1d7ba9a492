/*
 * Routes Android broadcasts to one of five handlers, chosen by the kind given at construction,
 * each casting target to the type it expects. Kind 0 drives an always-on overlay service
 * (refreshes, lock tracking, unlock polling), 1 forwards to a controller's onRelease, 2 maps
 * power, battery or storage actions to a Boolean on a ChargeStateListener, 3 updates watch-face
 * ambient, lock, battery and time state, and any other kind reacts to the Bluetooth adapter
 * turning off or on. Kind and target must be paired correctly, since a mismatch fails with
 * ClassCastException on the first broadcast. Unrecognized actions are ignored, and kind 3 also
 * prints them to stderr.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import tk.gardetor.SuperGattCallback;
import tk.gardetor.accessibility.AODOverlayService;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Values 0 to 3 have their own branches; every other value falls into the Bluetooth branch.
     */
    public final int kind;
    /**
     * Runtime type depends on kind: AODOverlayService, ReceiverController, ChargeStateListener,
     * ResourceHolder or SensorManager.
     */
    public final Object target;

    public DispatchingReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                AODOverlayService aODOverlayService = (AODOverlayService) this.target;
                UnlockPoller unlockPoller = aODOverlayService.unlockPoller;
                DelayedRefresh delayedRefresh = aODOverlayService.delayedRefresh;
                Handler handler = aODOverlayService.handler;
                // Kind 0 tolerates a null intent; a null or unknown action simply returns.
                String overlayAction = intent != null ? intent.getAction() : null;
                if (overlayAction != null) {
                    switch (overlayAction) {
                        case "android.intent.action.TIME_TICK":
                            aODOverlayService.requestRefresh("aod.overlay.refresh.tick");
                            break;
                        case "android.intent.action.SCREEN_ON":
                            // The getClass call throws if the keyguard service is unavailable,
                            // before the cast.
                            Object systemService = aODOverlayService.getSystemService("keyguard");
                            systemService.getClass();
                            KeyguardManager keyguardManager = (KeyguardManager) systemService;
                            // The device counts as locked if either the device or the keyguard
                            // reports locked.
                            aODOverlayService.deviceLocked = keyguardManager.isDeviceLocked() || keyguardManager.isKeyguardLocked();
                            aODOverlayService.updateVisibility();
                            unlockPoller.attempts = 0;
                            handler.removeCallbacks(unlockPoller);
                            // Resetting attempts and removing any queued poller first leaves
                            // exactly one poller pending, starting 100 ms after the screen comes
                            // on.
                            handler.postDelayed(unlockPoller, 100L);
                            break;
                        case "android.intent.action.SCREEN_OFF":
                            // The flag is cleared before onScreenOff runs, so that handler already
                            // sees the screen as off.
                            aODOverlayService.screenOn = false;
                            aODOverlayService.onScreenOff();
                            break;
                        case "android.intent.action.USER_PRESENT":
                            aODOverlayService.deviceLocked = false;
                            aODOverlayService.updateVisibility();
                            // Once the user is present, any pending unlock poll is no longer
                            // needed and is cancelled.
                            handler.removeCallbacks(unlockPoller);
                            break;
                        case "tk.gardetor.action.AOD_IMMEDIATE_REFRESH":
                            View view = aODOverlayService.overlayView;
                            // Visibility 0 is View.VISIBLE, so a missing or hidden overlay skips
                            // the refresh.
                            if (view != null && view.getVisibility() == 0) {
                                Telemetry.record(20L, "aod.overlay.refresh.immediate", null);
                                aODOverlayService.refreshNow();
                            }
                            break;
                        case "tk.gardetor.action.GLUCOSE_UPDATE":
                            View view2 = aODOverlayService.overlayView;
                            if (view2 != null && view2.getVisibility() == 0) {
                                Telemetry.record(20L, "aod.overlay.refresh.broadcast", null);
                                aODOverlayService.refreshNow();
                                // Looks up a recent reading for the default sensor, passing 330000
                                // ms, to decide whether a second refresh is needed.
                                Reading2 reading = DataStore.recentReading(330000L, SensorNames.defaultSensor());
                                // readings not delivered by callback get a delayed second refresh
                                if (reading != null ? !reading.source.equals("callback") : true) {
                                    // Removing before posting keeps at most one delayed refresh
                                    // queued; for example, a null reading or one with source
                                    // "sensor" schedules a refresh 750 ms later, while source
                                    // "callback" only cancels any pending one.
                                    handler.removeCallbacks(delayedRefresh);
                                    handler.postDelayed(delayedRefresh, 750L);
                                } else {
                                    handler.removeCallbacks(delayedRefresh);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 1:
                ((ReceiverController) this.target).onRelease();
                return;
            case 2:
                // For kinds 2 and 3 these getClass calls make a null context or intent fail
                // immediately with NullPointerException.
                context.getClass();
                intent.getClass();
                ChargeStateListener chargeStateListener = (ChargeStateListener) this.target;
                // trackerType 0 handles power connect and charging actions, 1 handles battery low
                // and okay, and any other value handles device storage low and ok.
                switch (chargeStateListener.trackerType) {
                    case 0:
                        String action = intent.getAction();
                        if (action != null) {
                            AppContext logger = AppContext.get();
                            String str = PowerActions.TAG;
                            logger.getClass();
                            switch (action) {
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    // Disconnected and discharging both map to FALSE, while
                                    // connected and charging map to TRUE.
                                    chargeStateListener.setState(Boolean.FALSE);
                                    break;
                                case "android.os.action.DISCHARGING":
                                    chargeStateListener.setState(Boolean.FALSE);
                                    break;
                                case "android.os.action.CHARGING":
                                    chargeStateListener.setState(Boolean.TRUE);
                                    break;
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    chargeStateListener.setState(Boolean.TRUE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case 1:
                        if (intent.getAction() != null) {
                            AppContext logger2 = AppContext.get();
                            String str2 = BatteryActions.TAG;
                            intent.getAction();
                            logger2.getClass();
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                int hashCode2 = action2.hashCode();
                                // The string hash pre-filters and equals confirms; only
                                // BATTERY_LOW sets FALSE and only BATTERY_OKAY sets TRUE, anything
                                // else leaves the state untouched.
                                if (hashCode2 != -1980154005) {
                                    if (hashCode2 == 490310653 && action2.equals("android.intent.action.BATTERY_LOW")) {
                                        chargeStateListener.setState(Boolean.FALSE);
                                    }
                                } else if (action2.equals("android.intent.action.BATTERY_OKAY")) {
                                    chargeStateListener.setState(Boolean.TRUE);
                                }
                            }
                        }
                        break;
                    default:
                        if (intent.getAction() != null) {
                            AppContext logger3 = AppContext.get();
                            int i2 = StorageNotLowTracker.stateCode;
                            intent.getAction();
                            logger3.getClass();
                            String action3 = intent.getAction();
                            if (action3 != null) {
                                int hashCode3 = action3.hashCode();
                                // Same hash-then-equals check: DEVICE_STORAGE_LOW sets FALSE and
                                // DEVICE_STORAGE_OK sets TRUE.
                                if (hashCode3 != -1181163412) {
                                    if (hashCode3 == -730838620 && action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        chargeStateListener.setState(Boolean.TRUE);
                                    }
                                } else if (action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    chargeStateListener.setState(Boolean.FALSE);
                                }
                            }
                        }
                        break;
                }
                return;
            case 3:
                // For kind 3 the target is a ResourceHolder whose secondary field holds the
                // AmbientState.
                AmbientState ambientState = (AmbientState) ((ResourceHolder) this.target).secondary;
                context.getClass();
                intent.getClass();
                String action4 = intent.getAction();
                if (action4 != null) {
                    switch (action4) {
                        case "android.intent.action.TIME_TICK":
                            WatchFaceController watchFaceController = ambientState.controller;
                            // Invalidates only while ambient and with no draw already pending, so
                            // repeated ticks don't queue duplicate draws.
                            if (ObjectsUtil.areEqual(watchFaceController.watchState.isAmbient.getValue(), Boolean.TRUE) && !watchFaceController.drawPending) {
                                watchFaceController.invalidate();
                            }
                            return;
                        case "android.intent.action.USER_PRESENT":
                            ambientState.watchState.isLocked.setValue(Boolean.FALSE);
                            return;
                        case "android.intent.action.TIME_SET":
                            // TIME_SET and TIMEZONE_CHANGED launch the same TimeChangeHandler,
                            // distinguished by its last constructor argument (0 here, 1 for the
                            // timezone).
                            CoroutineLauncher.launch(ambientState.scope, null, null, new TimeChangeHandler(ambientState, null, 0), 3);
                            return;
                        case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            // charging and batteryLow together drive the combined flag; for
                            // example, BATTERY_LOW followed by power disconnect calls
                            // updateBatteryLowAndNotCharging(true), while connecting always calls
                            // it with false.
                            ambientState.charging = Boolean.FALSE;
                            if (ObjectsUtil.areEqual(ambientState.batteryLow, Boolean.TRUE)) {
                                ambientState.updateBatteryLowAndNotCharging(true);
                            }
                            return;
                        case "android.intent.action.ACTION_POWER_CONNECTED":
                            ambientState.charging = Boolean.TRUE;
                            ambientState.updateBatteryLowAndNotCharging(false);
                            return;
                        case "android.intent.action.SCREEN_OFF":
                            KeyguardManager keyguardManager2 = (KeyguardManager) ambientState.controller.context.getSystemService("keyguard");
                            // Unlike kind 0, lock state on screen off comes from isDeviceLocked
                            // alone.
                            boolean deviceLocked = keyguardManager2.isDeviceLocked();
                            ambientState.watchState.isLocked.setValue(Boolean.valueOf(deviceLocked));
                            return;
                        case "com.google.android.wearable.action.AMBIENT_STARTED":
                            // When ignoreAmbientBroadcasts is set, both ambient start and stop
                            // broadcasts leave isAmbient unchanged.
                            if (ambientState.ignoreAmbientBroadcasts) {
                                return;
                            }
                            ambientState.watchState.isAmbient.setValue(Boolean.TRUE);
                            return;
                        case "com.google.android.wearable.action.AMBIENT_STOPPED":
                            if (ambientState.ignoreAmbientBroadcasts) {
                                return;
                            }
                            ambientState.watchState.isAmbient.setValue(Boolean.FALSE);
                            return;
                        case "android.intent.action.BATTERY_LOW":
                            ambientState.batteryLow = Boolean.TRUE;
                            if (ObjectsUtil.areEqual(ambientState.charging, Boolean.FALSE)) {
                                ambientState.updateBatteryLowAndNotCharging(true);
                            }
                            return;
                        case "android.intent.action.BATTERY_OKAY":
                            ambientState.batteryLow = Boolean.FALSE;
                            ambientState.updateBatteryLowAndNotCharging(false);
                            return;
                        case "android.intent.action.TIMEZONE_CHANGED":
                            CoroutineLauncher.launch(ambientState.scope, null, null, new TimeChangeHandler(ambientState, null, 1), 3);
                            return;
                        case "androidx.wear.watchface.MockTime":
                            ambientState.getClass();
                            // The mock-time intent itself is handed to the launched
                            // ReceiverFunction.
                            CoroutineLauncher.launch(ambientState.scope, null, null, new ReceiverFunction(ambientState, intent, null, 7), 3);
                            return;
                        default:
                            break;
                    }
                }
                // Reached only for a null or unrecognized action, since every handled case returns
                // earlier.
                System.err.println("<< IGNORING " + intent);
                return;
            default:
                // Only adapter state changes are handled; a missing state extra reads as -1 and,
                // like every state other than 10 (off) and 12 (on), is ignored.
                if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                    int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                    if (intExtra == 10) {
                        if (Logger.enabled) {
                            Logger.debug("SensorBluetooth", "BLUETOOTH switched OFF");
                        }
                        SensorManager sensorManager = (SensorManager) this.target;
                        // Availability is cleared before the connections are torn down.
                        sensorManager.setBluetoothAvailable(false);
                        ArrayList arrayList = SensorManager.gattCallbacks;
                        int size = arrayList.size();
                        int index = 0;
                        // Walks the shared static list of GATT callbacks by index, using the size
                        // taken before the loop.
                        while (index < size) {
                            SuperGattCallback superGattCallback = (SuperGattCallback) arrayList.get(index);
                            index++;
                            long[] times = superGattCallback.connectionTimes;
                            // When the second timestamp is older than the first, the connection is
                            // treated as still open, so it gets stamped with the current time and
                            // the reason "Bluetooth off".
                            if (times[1] < times[0]) {
                                times[1] = System.currentTimeMillis();
                                superGattCallback.disconnectReason = "Bluetooth off";
                            }
                            if (superGattCallback instanceof BleStateListener) {
                                BleStateListener listener = (BleStateListener) superGattCallback;
                                // BleStateListener callbacks have their GATT closed and then run
                                // their own cleanup; an exception there is logged so the remaining
                                // callbacks are still processed.
                                superGattCallback.closeGatt();
                                try {
                                    listener.cleanupAfterAdapterOff();
                                } catch (Throwable th) {
                                    Logger.error("SensorBluetooth", superGattCallback.deviceName + " adapter-off cleanup", th);
                                }
                            } else {
                                // Every other callback resets itself through resetOnAdapterOff.
                                superGattCallback.resetOnAdapterOff();
                            }
                        }
                        return;
                    }
                    if (intExtra == 12) {
                        if (Logger.enabled) {
                            Logger.debug("SensorBluetooth", "BLUETOOTH switched ON");
                        }
                        ((SensorManager) this.target).setBluetoothAvailable(true);
                        ((SensorManager) this.target).reconnectAfter(500L);
                    }
                }
                return;
        }
    }
}
