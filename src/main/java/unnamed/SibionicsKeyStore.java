package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import tk.gardetor.Applic;

/**
 * The keys a managed Sibionics sensor accepted (GattManager.keyStore), kept in the app's
 * preferences per device so that the next link opens with them.
 */
public final class SibionicsKeyStore {
    public void store(String deviceId, byte[] serialKey, KeyGroup group, byte[] sessionKey) {
        if (Applic.appContext == null || deviceId == null) {
            return;
        }
        SharedPreferences.Editor editor = Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit();
        editor.putString("sibionics_serial_key_" + deviceId, serialKey == null ? null : Base64.encodeToString(serialKey, Base64.NO_WRAP));
        editor.putString("sibionics_session_key_" + deviceId, sessionKey == null ? null : Base64.encodeToString(sessionKey, Base64.NO_WRAP));
        editor.putString("sibionics_key_group_" + deviceId, group == null ? null : group.name());
        editor.apply();
    }
}
