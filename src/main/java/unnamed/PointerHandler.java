/*
 * Sets up tap detection for a pointer input scope: invoke suspends in detectTapGestures with a
 * PointerAction built from the filter and content, passing null for the first handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final ComposeLambda2 filter;
    public final Event2 content;

    public PointerHandler(ComposeLambda2 filter, Event2 content) {
        this.filter = filter;
        this.content = content;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return TapGestures.detectTapGestures(scope, null, new PointerAction(6, filter, content), continuation, 7);
    }
}
