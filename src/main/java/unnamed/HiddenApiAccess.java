/*
 * Holds static state for reflective access: whether the device runs API level 27 (O_MR1) or newer,
 * an initialized flag that starts false, and a slot for a reflected Method.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class HiddenApiAccess {

    public static final boolean isAtLeastApi27;
    public static boolean initialized;
    public static Method hiddenApiMethod;

    static {
        isAtLeastApi27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
        initialized = false;
    }

}
