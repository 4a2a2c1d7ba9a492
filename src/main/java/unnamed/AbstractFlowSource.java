/*
 * Base for flow sources that hold a group and define a match test and a priority.
 */
package unnamed;

public abstract class AbstractFlowSource implements FlowSource {
    public final Group scope;

    public AbstractFlowSource(Group group) {
        this.scope = group;
    }

    @Override // unnamed.FlowSource
    public final BufferedCallbackFlow track(WorkConstraints flowContext) {
        // Throws NullPointerException on a null context; the context is not used after this check.
        flowContext.getClass();
        // Each call builds a new buffered callback flow around a suspend block bound to this
        // source.
        return new BufferedCallbackFlow(new SuspendBlock(this, null, 4), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    public abstract boolean matches(Object obj);

    public abstract int getPriority();
}
