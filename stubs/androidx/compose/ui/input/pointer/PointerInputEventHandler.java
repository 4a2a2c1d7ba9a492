// Stand-in for Jetpack Compose's androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspend block of Modifier.pointerInput, run with the pointer-input scope.
package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.PointerInputScope;

public interface PointerInputEventHandler {
    /** Runs the block on the scope; returns its result or COROUTINE_SUSPENDED. */
    Object invoke(PointerInputScope scope, Continuation continuation);
}
