// Stand-in for Kotlin's ResultKt (renamed internal): checks on a boxed Result value.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed result ({@link Failure}) as it is, checked or not; a success passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw CoroutineLauncher.rethrow(((Failure) result).exception);
        }
    }
}
