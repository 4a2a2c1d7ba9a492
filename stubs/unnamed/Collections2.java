// Stand-in for kotlinx.coroutines' exception handling helpers (renamed internal, CoroutineExceptionHandlerKt/ExecutorsKt).
package unnamed;

import java.util.concurrent.CancellationException;

import tk.gardetor.MainActivity;

public final class Collections2 {
    private Collections2() {
    }

    /** Compose Material's Modifier.minimumInteractiveComponentSize(): modifier with the minimum touch target size added. */
    public static Chainable enforceMinSize(Chainable modifier) {
        return modifier.then(MinimumInteractiveElement.INSTANCE);
    }

    /**
     * kotlinx.coroutines' Channel(capacity, onBufferOverflow) factory: a BufferedChannel (the
     * stand-in keeps every element, whatever the capacity, so nothing overflows). flags are the
     * defaulted-argument bits of the call.
     */
    public static BufferedChannel createChannel(int capacity, int flags, OverflowMode onBufferOverflow) {
        return new BufferedChannel(capacity);
    }

    /**
     * A cancellation cancels the job of {@code context} (as a rejected task does); any other
     * exception goes to the current thread's uncaught-exception handler.
     */
    public static void handleCoroutineException(Transformer context, Throwable exception) {
        if (exception instanceof CancellationException) {
            TransformerElement job = context == null ? null : context.resolve(TaskKey.INSTANCE);
            if (job instanceof CancellableJob) {
                ((CancellableJob) job).cancel((CancellationException) exception);
            }
            return;
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }

    /**
     * Standard normal quantile (the inverse of the normal CDF), by Acklam's rational
     * approximation (relative error below 1.2e-9). 0 gives -Infinity, 1 gives +Infinity and a p
     * outside [0, 1] or NaN gives NaN.
     */
    public static double inverseNormalCdf(double p) {
        if (Double.isNaN(p) || p < 0.0d || p > 1.0d) return Double.NaN;
        if (p == 0.0d) return Double.NEGATIVE_INFINITY;
        if (p == 1.0d) return Double.POSITIVE_INFINITY;
        final double[] a = {-3.969683028665376e+01, 2.209460984245205e+02, -2.759285104469687e+02,
                1.383577518672690e+02, -3.066479806614716e+01, 2.506628277459239e+00};
        final double[] b = {-5.447609879822406e+01, 1.615858368580409e+02, -1.556989798598866e+02,
                6.680131188771972e+01, -1.328068155288572e+01};
        final double[] c = {-7.784894002430293e-03, -3.223964580411365e-01, -2.400758277161838e+00,
                -2.549732539343734e+00, 4.374664141464968e+00, 2.938163982698783e+00};
        final double[] d = {7.784695709041462e-03, 3.224671290700398e-01, 2.445134137142996e+00,
                3.754408661907416e+00};
        final double low = 0.02425d;
        if (p < low) {
            double q = Math.sqrt(-2.0d * Math.log(p));
            return (((((c[0] * q + c[1]) * q + c[2]) * q + c[3]) * q + c[4]) * q + c[5])
                    / ((((d[0] * q + d[1]) * q + d[2]) * q + d[3]) * q + 1.0d);
        }
        if (p > 1.0d - low) {
            double q = Math.sqrt(-2.0d * Math.log(1.0d - p));
            return -(((((c[0] * q + c[1]) * q + c[2]) * q + c[3]) * q + c[4]) * q + c[5])
                    / ((((d[0] * q + d[1]) * q + d[2]) * q + d[3]) * q + 1.0d);
        }
        double q = p - 0.5d;
        double r = q * q;
        return (((((a[0] * r + a[1]) * r + a[2]) * r + a[3]) * r + a[4]) * r + a[5]) * q
                / (((((b[0] * r + b[1]) * r + b[2]) * r + b[3]) * r + b[4]) * r + 1.0d);
    }

    /**
     * BackHandler (renamed): while composed and enabled, the back key runs onBack. The handler is
     * put on the activity's back-action stack when its screen enters the composition and, as a back
     * key takes it off to run it, put back on, so each later back key runs it too; it calls the
     * latest onBack. It is taken off when its screen leaves the composition.
     * Bit 1 of defaults means enabled was left out (true).
     */
    public static void runEffect(boolean enabled, ColorList onBack, Composer2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        Object holder = composer.rememberedValue();
        if (holder == Composer2.EMPTY) {
            holder = new BackHandler(isEnabled);
            composer.updateRememberedValue(holder);
        }
        ((BackHandler) holder).latest = onBack;
    }

    /** The remembered back handler: on the back-action stack from when it enters the composition until it leaves. */
    static final class BackHandler implements Runnable, ScopeObserver {
        final boolean enabled;
        ColorList latest;

        BackHandler(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void run() {
            MainActivity.addBackAction(this);
            latest.invoke();
        }

        @Override
        public void onEnter() {
            if (enabled) MainActivity.addBackAction(this);
        }

        @Override
        public void onLeave() {
            MainActivity.removeBackAction(this);
        }

        @Override
        public void onDiscard() {
        }
    }
}
