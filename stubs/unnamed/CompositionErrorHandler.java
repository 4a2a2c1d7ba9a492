// Stand-in for Compose runtime's RememberedCoroutineScope exception handler (renamed internal, a CoroutineExceptionHandler): a failure of a coroutine of the scope gets the composition's place added, then goes on as uncaught.
package unnamed;

public final class CompositionErrorHandler implements TransformerElement {
    /** The context key of coroutine exception handlers. */
    public static final TransformerKey KEY = new TransformerKey() {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    };

    public final CompositionErrorContext errorContext;
    /** The remembered scope whose coroutines this handler serves. */
    public final Object scope;

    public CompositionErrorHandler(CompositionErrorContext errorContext, Object scope) {
        this.errorContext = errorContext;
        this.scope = scope;
    }

    @Override
    public TransformerKey getKey() {
        return KEY;
    }

    public void handleException(Transformer context, Throwable exception) {
        errorContext.attachComposeStackTrace(exception, scope);
        Collections2.handleCoroutineException(context, exception);
    }
}
