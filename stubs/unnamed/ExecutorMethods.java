// Stand-in for kotlinx.coroutines' reflective lookup of ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy (renamed internal).
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorMethods {
    /** ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean), or null when it is absent. */
    public static final Method setRemoveOnCancelPolicy;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            method = null;
        }
        setRemoveOnCancelPolicy = method;
    }

    private ExecutorMethods() {
    }
}
