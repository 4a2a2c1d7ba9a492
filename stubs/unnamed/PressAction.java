// Stand-in for a Compose press/drag gesture lambda (renamed internal): each pointer change it gets is kept in the captured list and handed to the drag callback, with the gesture's start time and timeout kept for it.
package unnamed;

import java.util.List;

public final class PressAction implements ComposeLambda2 {
    public final ComposeLambda2 dragState;
    public final PointerInputScope scope;
    public final long startTime;
    public final long timeout;
    public final List pointers;

    public PressAction(ComposeLambda2 dragState, PointerInputScope scope, long startTime, long timeout, List pointers) {
        this.dragState = dragState;
        this.scope = scope;
        this.startTime = startTime;
        this.timeout = timeout;
        this.pointers = pointers;
    }

    @Override
    public Object invoke(Object change) {
        pointers.add(change);
        dragState.invoke(change);
        return KotlinUnit.INSTANCE;
    }
}
