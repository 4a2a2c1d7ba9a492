/*
 * Wraps a Throwable together with a handled flag stored as 0 or 1 in a volatile int. Class
 * initialization looks up that field's offset through Unsafe and keeps it in a static constant for
 * access by offset. toString shows the class name and the exception.
 */
package unnamed;

public class HandledFailure {
    public final Throwable exception;

    private volatile int _handled$volatile;
    public static final long HANDLED_OFFSET;

    static {
        try {
            // A failed field lookup is rethrown unchanged from the static initializer, so the
            // class fails to initialize.
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(HandledFailure.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow checks.
            throw sneakyThrow(thrown);
        }
    }

    public HandledFailure(Throwable exceptionArg, boolean handledArg) {
        this.exception = exceptionArg;
        this._handled$volatile = handledArg ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.exception + ']';
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
