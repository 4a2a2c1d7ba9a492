// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver (profile installation not rebuilt): the broadcast receiver whose result code the installer's diagnostics set.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
