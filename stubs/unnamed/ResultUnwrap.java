// Stand-in for Kotlin's Result accessors on a boxed result value (renamed internal).
package unnamed;

public final class ResultUnwrap {
    private ResultUnwrap() {
    }

    /** Result.exceptionOrNull: the exception of a Failure, null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
