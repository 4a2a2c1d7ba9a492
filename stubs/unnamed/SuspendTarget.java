// Stand-in for the owner of a renamed suspend method (renamed internal; its continuation is SuspendInvoker, which keeps a state holder, a launcher and a task): only its resumption is in this project, not its steps.
package unnamed;

public class SuspendTarget {
    public Object execute(Object holder, Object launcher, Object task, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of SuspendInvoker's suspend method");
    }
}
