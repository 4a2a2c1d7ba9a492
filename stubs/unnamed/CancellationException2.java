// Stand-in for kotlinx.coroutines' CancellationException built with Kotlin default arguments (renamed internal): mask bit 2 leaves the cause out.
package unnamed;

public class CancellationException2 extends java.util.concurrent.CancellationException {
    public CancellationException2(String message, int defaultsMask) {
        super(message);
    }

    public CancellationException2(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
