/*
 * Reacts to each content change on the Handler given at construction, choosing its action by kind.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

/**
 * kind 0 mirrors the global "reduce_motion" setting into MotionSettings.reduceMotion, and
 * target must then be a ContentResolver. Every other kind sends Unit to an EventChannel target.
 */
public final class SettingsObserver extends ContentObserver {

    public final int kind;
    public final Object target;

    public SettingsObserver(Object obj, Handler handler, int i2) {
        super(handler);
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                MutableState2 reduceMotion = MotionSettings.reduceMotion;
                ContentResolver contentResolver = (ContentResolver) obj;
                boolean z2 = false;
                try {
                    // Only the value 1 counts as on; a missing setting reads as 0.
                    if (Settings.Global.getInt(contentResolver, "reduce_motion", 0) == 1) {
                        z2 = true;
                    }
                } catch (SecurityException e) {
                }
                // Written on every change, even when the value is the same.
                reduceMotion.setValue(z2);
                break;
            default:
                ((EventChannel) obj).send(KotlinUnit.INSTANCE);
                break;
        }
    }
}
