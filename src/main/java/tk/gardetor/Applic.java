package tk.gardetor;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The app's Application: its context, scheduler, main-thread handler, glucose unit and colours. */
public class Applic extends Application {
    public static Applic appContext;
    public static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
    public static Handler handler;
    public static Locale locale = Locale.getDefault();
    /** Glucose unit: 1 is mmol/L, any other value mg/dL. */
    public static int unit = 1;
    public static int backgroundColor = 0xff000000;
    public static boolean initialized;
    /** Whether times are shown on the 24-hour clock (the system's setting, read at start). */
    public static boolean hour24 = true;
    /** Whether times are shown in the system's time format rather than as hour and minute here. */
    public static boolean useDateFormat;
    /** The system's short time format, what times are shown in when useDateFormat is set. */
    public static final java.text.DateFormat timeFormat = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT);
    /** The request code of the app's permission requests. */
    public static final int PERMISSION_REQUEST = 9708389;
    /** Version of the layout that a sensor's calibration baseline is stored in (its first int). */
    public static final int formatVersion = 1;
    /** Whether the main activity is in the foreground (resumed). */
    public boolean active;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        HistorySyncAccess.startEmpty();
        // The display path's calibration (ReflectiveSensorBridge) uses the watch's engine, which holds the phone's calibrations.
        unnamed.ReflectiveSensorBridge.cache = unnamed.CalibrationEngine.INSTANCE;
        handler = new Handler(Looper.getMainLooper());
        locale = getResources().getConfiguration().getLocales().get(0);
        hour24 = android.text.format.DateFormat.is24HourFormat(this);
        OutboundApi.eventHandlers.addIfAbsent(OutboundApi.TELEGRAM);
        unnamed.SensorSessionUtils.startFollower(this);
        initialized = true;
        NumAlarm.refresh(this);
        unnamed.ApiSourceStore.start(this);
        unnamed.MirrorEngine.listen();
        startSync();
    }

    private static java.util.concurrent.ScheduledFuture<?> ownershipRenewals;

    /** Starts the phone-watch link: the message sender, and the ownership broadcasts (renewed as they fall due) with the handover check. */
    public static synchronized void startSync() {
        if (MessageSender.disabled) return;
        MessageSender.instance = new MessageSender();
        SensorOwnership.enabled = true;
        if (ownershipRenewals != null) ownershipRenewals.cancel(false);
        ownershipRenewals = SensorOwnership.executor.scheduleWithFixedDelay(() -> {
            SensorOwnership.broadcastOwnership();
            unnamed.SensorHandover.evaluateHandover(System.currentTimeMillis());
        }, 0L, 60L, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Whether Bluetooth scans may run: always before Android 12, else with the BLUETOOTH_SCAN permission. */
    public static boolean hasScanPermission() {
        return android.os.Build.VERSION.SDK_INT < 31
                || appContext.checkSelfPermission(android.Manifest.permission.BLUETOOTH_SCAN) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else post(runnable);
    }

    public static void toast(String message) {
        showToast(appContext, message, Toast.LENGTH_SHORT);
    }

    public static void toast(int resId) {
        toast(appContext.getString(resId));
    }

    public static void showToast(Context context, int resId, int duration) {
        showToast(context, context.getString(resId), duration);
    }

    public static void showToast(Context context, String message, int duration) {
        runOnUi(() -> Toast.makeText(context, message, duration).show());
    }

    /** Whether the phone-watch sync runs: not while the link is turned off (MessageSender.disabled). */
    /**
     * The watch face's own setting (the editor's checkbox; the renderer keeps it as settingEnabled,
     * which nothing reads: the project states nothing it switches): kept in the app's preferences,
     * off until set.
     */
    public static boolean isSettingEnabled() {
        return appContext != null && appContext.getSharedPreferences("tk.gardetor_preferences", 0).getBoolean("watchface_setting_enabled", false);
    }

    public static boolean syncEnabled() {
        return !MessageSender.disabled;
    }

    /** Turns the use of Bluetooth sensors on or off; the setting is kept (Natives.getusebluetooth). */
    public static void setbluetooth(Context context, boolean on) {
        Natives.setusebluetooth(on);
    }

    /** Asks the open activity for the Nearby devices permissions (scan and connect) that BLE scans need. */
    public static void requestScanPermission() {
        MainActivity activity = MainActivity.instance;
        if (activity == null || android.os.Build.VERSION.SDK_INT < 31) return;
        String[] permissions = {android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT};
        runOnUi(() -> activity.requestPermissions(permissions, PERMISSION_REQUEST));
    }

    /**
     * Sets up what the activity needs for its sensors: with Bluetooth in use and the scan permission
     * missing, the permission is asked for when request is set. explain is false when the reason has
     * been shown already (the help panel's closer calls back here).
     */
    public void setup(MainActivity activity, boolean explain, boolean request) {
        if (Natives.getusebluetooth() && !hasScanPermission() && request) {
            requestScanPermission();
        }
    }
}
