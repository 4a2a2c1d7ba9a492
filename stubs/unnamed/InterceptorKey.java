// Stand-in for Kotlin's ContinuationInterceptor.Key (renamed internal): the context key of a dispatcher.
package unnamed;

public final class InterceptorKey implements TransformerKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {}

    @Override
    public String toString() {
        return "ContinuationInterceptor";
    }
}
