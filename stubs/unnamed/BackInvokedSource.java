// Stand-in for AndroidX Activity's ComponentActivity back lambdas (renamed internal, R8-merged by kind): kind 1 is the OnBackPressedDispatcher's fallback, the platform's back handling of the activity.
package unnamed;

public final class BackInvokedSource implements Runnable {
    public final HostActivity activity;
    public final int kind;

    public BackInvokedSource(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("BackInvokedSource kind " + kind + " is not written yet");
        }
        activity.onBackPressedFallback();
    }
}
