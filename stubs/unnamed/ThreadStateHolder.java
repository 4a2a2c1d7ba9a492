// Stand-in for kotlinx.coroutines' ThreadState (renamed internal): the thread-bound context elements installed for a coroutine, with the old states they replaced, restored in reverse order.
package unnamed;

public final class ThreadStateHolder {
    public final Transformer context;
    public final Object[] values;
    public final ThreadBoundElement[] elements;
    public int index;

    public ThreadStateHolder(Transformer context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadBoundElement[count];
    }

    /** Puts back every replaced state, the last installed first. */
    public void restore() {
        for (int i = this.elements.length - 1; i >= 0; i--) {
            ThreadBoundElement element = this.elements[i];
            if (element != null) {
                element.restoreThreadContext(this.values[i]);
            }
        }
    }
}
