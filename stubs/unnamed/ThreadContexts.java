// Stand-in for kotlinx.coroutines' ThreadContextKt (renamed internal): installs a context's thread-bound elements on the current thread while a coroutine step runs, and puts the replaced states back after.
package unnamed;

public final class ThreadContexts {
    /** The old state when the context has no thread-bound element: nothing to restore. */
    public static final MarkerSymbol NO_CONTEXT = new MarkerSymbol("NO_THREAD_ELEMENTS");

    /** Counts the thread-bound elements; a single one is kept as itself (count 1). */
    private static final Action COUNT_ALL = (countOrElement, element) -> {
        if (!(element instanceof ThreadBoundElement)) {
            return countOrElement;
        }
        int count = countOrElement instanceof Integer ? (Integer) countOrElement : 1;
        return count == 0 ? element : Integer.valueOf(count + 1);
    };
    /** Finds the (only) thread-bound element. */
    private static final Action FIND_ONE = (found, element) -> {
        if (found != null) {
            return found;
        }
        return element instanceof ThreadBoundElement ? element : null;
    };
    /** Installs each thread-bound element, recording the state it replaced. */
    private static final Action UPDATE_STATE = (holder, element) -> {
        ThreadStateHolder state = (ThreadStateHolder) holder;
        if (element instanceof ThreadBoundElement) {
            ThreadBoundElement threadElement = (ThreadBoundElement) element;
            state.values[state.index] = threadElement.updateThreadContext();
            state.elements[state.index++] = threadElement;
        }
        return state;
    };

    private ThreadContexts() {
    }

    /** How many thread-bound elements the context holds, or the element itself when it is the only one. */
    public static Object countElements(Transformer context) {
        return context.apply(COUNT_ALL, 0);
    }

    /** Installs the context's thread-bound elements and returns the state to give to restore. */
    public static Object update(Transformer context, Object countOrElement) {
        Object count = countOrElement != null ? countOrElement : countElements(context);
        if (Integer.valueOf(0).equals(count)) {
            return NO_CONTEXT;
        }
        if (count instanceof Integer) {
            return context.apply(UPDATE_STATE, new ThreadStateHolder(context, (Integer) count));
        }
        return ((ThreadBoundElement) count).updateThreadContext();
    }

    /** Puts back the states that update replaced. */
    public static void restore(Transformer context, Object oldState) {
        if (oldState == NO_CONTEXT) {
            return;
        }
        if (oldState instanceof ThreadStateHolder) {
            ((ThreadStateHolder) oldState).restore();
            return;
        }
        ThreadBoundElement element = (ThreadBoundElement) context.apply(FIND_ONE, null);
        element.restoreThreadContext(oldState);
    }
}
