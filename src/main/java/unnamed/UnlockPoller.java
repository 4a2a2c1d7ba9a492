package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import tk.gardetor.accessibility.AODOverlayService;

/**
 * Polls the keyguard after the screen comes on, every 100 ms, until the device is unlocked or the
 * screen goes off; attempts counts the polls since the screen came on.
 */
public final class UnlockPoller implements Runnable {
    public final AODOverlayService service;
    public int attempts;

    public UnlockPoller(AODOverlayService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.screenOn) {
            return;
        }
        attempts++;
        KeyguardManager keyguardManager = (KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE);
        boolean locked = keyguardManager != null && (keyguardManager.isDeviceLocked() || keyguardManager.isKeyguardLocked());
        if (locked != service.deviceLocked) {
            service.deviceLocked = locked;
            service.updateVisibility();
        }
        if (locked) {
            service.handler.postDelayed(this, 100L);
        }
    }
}
