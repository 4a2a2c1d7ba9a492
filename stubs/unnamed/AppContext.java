// Stand-in for AndroidX WorkManager's Logger (renamed internal): the process-wide logger instance.
package unnamed;

public class AppContext {
    private static volatile AppContext instance;

    public static AppContext get() {
        AppContext logger = instance;
        if (logger == null) {
            synchronized (AppContext.class) {
                logger = instance;
                if (logger == null) {
                    logger = new AppContext();
                    instance = logger;
                }
            }
        }
        return logger;
    }

    /** Logs an error under the tag, with its throwable. */
    public void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
