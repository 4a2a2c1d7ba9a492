// Stand-in for a renamed Compose suspend launcher: runs a suspend block with its scope on the caller's continuation, keeping scope and spec in the frame's refs.
package unnamed;

import kotlin.jvm.internal.Ref;

public class Launcher {
    /**
     * Fresh call: keeps scope and spec in the frame's refs and runs block(scope, frame); its
     * result, or COROUTINE_SUSPENDED, is returned. Re-entered by SuspendingContinuation on
     * resumption, which returns the resumed value.
     */
    public Object launch(Object scope, float value, Object spec, Action block, BaseTask continuation) {
        if (continuation instanceof SuspendingContinuation) {
            SuspendingContinuation frame = (SuspendingContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                Object result = frame.result;
                if (result instanceof Failure) {
                    throw PointerHandlerCoroutine.rethrow(((Failure) result).exception);
                }
                return result;
            }
        }
        SuspendingContinuation frame = new SuspendingContinuation(this, continuation);
        frame.first = new Ref.ObjectRef();
        frame.first.element = scope;
        frame.second = new Ref.ObjectRef();
        frame.second.element = spec;
        return block != null ? block.invoke(scope, frame) : KotlinUnit.INSTANCE;
    }
}
