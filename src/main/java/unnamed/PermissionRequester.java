package unnamed;

import android.app.Activity;

/**
 * Closer of the help panel that explains why a permission is asked for (kind 1, the notification
 * permission): once the panel is closed, the permissions are requested with request code 9708389.
 */
public final class PermissionRequester implements Consumer2 {
    public final Activity activity;
    public final String[] permissions;
    public final int kind;

    public PermissionRequester(Activity activity, String[] permissions, int kind) {
        this.activity = activity;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        activity.requestPermissions(permissions, 9708389);
    }
}
