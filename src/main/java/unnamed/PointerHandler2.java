/*
 * On each invocation, runs tap detection in the given pointer input scope with an action built
 * from stateHolder and a press action that carries dragState, that scope, startTime, timeout and
 * the pointer list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final ColorList stateHolder;
    public final ComposeLambda2 dragState;
    public final long startTime;
    public final long timeout;
    public final List pointers;

    public PointerHandler2(ColorList stateHolder, ComposeLambda2 dragState, long startTime, long timeout, List pointers) {
        this.stateHolder = stateHolder;
        this.dragState = dragState;
        this.startTime = startTime;
        this.timeout = timeout;
        this.pointers = pointers;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // The press action takes the scope of this call, so it is built anew each time.
        return TapGestures.detectTapGestures(scope, new IndexedAction(0, this.stateHolder), new PressAction(this.dragState, scope, this.startTime, this.timeout, this.pointers), continuation, 6);
    }
}
