// Stand-in for Jetpack Compose's internal warning log (renamed internal): warnings go to the platform log.
package unnamed;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
