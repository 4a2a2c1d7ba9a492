// Stand-in for kotlinx.coroutines' CallbackFlowBuilder (renamed internal): a cold flow whose producer block sends values from callbacks into a buffered channel.
package unnamed;

public final class BufferedCallbackFlow {
    /** The producer block, run for each collector. */
    public final Object block;
    public final Transformer context;
    /** Buffer capacity; -2 is the channel's default buffer size. */
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public BufferedCallbackFlow(Object block, Transformer context, int capacity, BufferOverflow onBufferOverflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }
}
