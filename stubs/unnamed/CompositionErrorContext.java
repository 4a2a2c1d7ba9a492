// Stand-in for Compose runtime's CompositionErrorContext (renamed internal): the coroutine-context element through which a composition adds the composable's place to a failure of a coroutine it started.
package unnamed;

public interface CompositionErrorContext extends TransformerElement {
    /** The context key of the element. */
    TransformerKey KEY = new TransformerKey() {
        @Override
        public String toString() {
            return "CompositionErrorContext";
        }
    };

    /** Adds the composition's place of composable to the failure; true when it did. */
    boolean attachComposeStackTrace(Throwable failure, Object composable);

    @Override
    default TransformerKey getKey() {
        return KEY;
    }
}
