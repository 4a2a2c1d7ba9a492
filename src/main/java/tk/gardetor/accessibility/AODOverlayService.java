package tk.gardetor.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import tk.gardetor.Applic;
import unnamed.DataStore;
import unnamed.DelayedRefresh;
import unnamed.DispatchingReceiver;
import unnamed.Reading2;
import unnamed.SensorNames;
import unnamed.Telemetry;
import unnamed.UnlockPoller;

/**
 * The always-on-display overlay: an accessibility overlay that shows the current glucose over the
 * lock screen. It is shown while the screen is on and the device is locked, and refreshed on each
 * minute tick and glucose update (DispatchingReceiver kind 0 delivers those broadcasts).
 */
public class AODOverlayService extends AccessibilityService {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UnlockPoller unlockPoller = new UnlockPoller(this);
    public final DelayedRefresh delayedRefresh = new DelayedRefresh(this);
    public View overlayView;
    public boolean deviceLocked;
    public boolean screenOn = true;
    private DispatchingReceiver receiver;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        deviceLocked = keyguardManager != null && (keyguardManager.isDeviceLocked() || keyguardManager.isKeyguardLocked());
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        overlayView = view;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_TICK");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        filter.addAction("tk.gardetor.action.AOD_IMMEDIATE_REFRESH");
        filter.addAction("tk.gardetor.action.GLUCOSE_UPDATE");
        receiver = new DispatchingReceiver(0, this);
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        updateVisibility();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(unlockPoller);
        handler.removeCallbacks(delayedRefresh);
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (overlayView != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlayView);
            overlayView = null;
        }
        super.onDestroy();
    }

    /** Tells the overlay (DispatchingReceiver kind 0) that a new reading was stored. */
    public static void notifyNewReading(Context context) {
        context.sendBroadcast(new android.content.Intent("tk.gardetor.action.GLUCOSE_UPDATE").setPackage(context.getPackageName()));
    }

    /** Shown while the screen is on and the device locked; refreshed when it becomes visible. */
    public void updateVisibility() {
        View view = overlayView;
        if (view == null) {
            return;
        }
        screenOn = ((PowerManager) getSystemService(Context.POWER_SERVICE)).isInteractive();
        boolean show = screenOn && deviceLocked;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            refreshNow();
        }
    }

    /** A refresh asked for by event (the event is recorded); only a visible overlay is redrawn. */
    public void requestRefresh(String event) {
        View view = overlayView;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            Telemetry.record(20L, event, null);
            refreshNow();
        }
    }

    /** The screen went off: no unlock poll or delayed refresh stays queued. */
    public void onScreenOff() {
        handler.removeCallbacks(unlockPoller);
        handler.removeCallbacks(delayedRefresh);
        updateVisibility();
    }

    /** Shows the default sensor's recent reading in the display unit, nothing when there is none. */
    public void refreshNow() {
        View view = overlayView;
        if (!(view instanceof TextView)) {
            return;
        }
        Reading2 reading = DataStore.recentReading(330000L, SensorNames.defaultSensor());
        String text = "";
        if (reading != null) {
            // unit 1 is mmol/L (one decimal), otherwise mg/dL.
            text = Applic.unit == 1 ? String.format(java.util.Locale.ROOT, "%.1f", reading.value / 18.0182f)
                    : String.valueOf(Math.round(reading.value));
        }
        ((TextView) view).setText(text);
    }
}
