// Stand-in for the Kotlin compiler's continuation of a suspend function (renamed internal): the function's saved locals and label; on resumption it re-enters the function through reentry, with itself.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendFrame extends BaseTask {
    public final Function1<SuspendFrame, Object> reentry;
    public Object result;
    /** The step to resume at; the sign bit marks a frame being resumed. */
    public int label;
    /** Locals saved across a suspension. */
    public Object first;
    public Object second;
    public Object third;

    public SuspendFrame(Continuation completion, Function1<SuspendFrame, Object> reentry) {
        super(completion);
        this.reentry = reentry;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return reentry.invoke(this);
    }
}
