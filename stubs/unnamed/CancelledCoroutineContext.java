// Stand-in for Compose runtime's CancelledCoroutineContext (renamed internal): the marker a RememberedCoroutineScope holds when it was forgotten before its context was made.
package unnamed;

public final class CancelledCoroutineContext implements TransformerElement {
    public static final CancelledCoroutineContext INSTANCE = new CancelledCoroutineContext();

    private static final TransformerKey KEY = new TransformerKey() {
        @Override
        public String toString() {
            return "CancelledCoroutineContext";
        }
    };

    private CancelledCoroutineContext() {
    }

    @Override
    public TransformerKey getKey() {
        return KEY;
    }
}
