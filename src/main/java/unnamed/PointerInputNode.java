/*
 * Modifier node that feeds pointer events to suspended handler coroutines. onPointerEvent records
 * the event and its time, starts the input loop job on first use, resumes each handler waiting on
 * the current pass through dispatchToHandlers, then keeps the event as lastEvent unless all its
 * changes are ups. redispatchUnconsumed replays a held event with every pointer released through
 * the Initial, Main and Final passes. Detach, reset and view reset cancel the job, so the next
 * event launches a fresh loop.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends BaseProvider implements PointerInputModifierNode, DensityProvider, PointerInputResetListener, PointerInputScope {
    /**
     * Working copy, filled from hitHandlers at the start of each dispatch and emptied in its
     * finally block.
     */
    public final NodeList handlers;
    public final NodeList hitHandlers;
    public PointerEvent2 lastEvent;
    public final NodeList lockedHandlers;
    public Object key;
    public Object data;
    public PointerInputEventHandler pointerHandlerNode;
    public PointerEvent2 currentEvent;
    public long eventTime;
    public ReceiverJob job;

    public PointerInputNode(Object key, Object data, PointerInputEventHandler pointerHandlerNode) {
        this.key = key;
        this.data = data;
        this.pointerHandlerNode = pointerHandlerNode;
        this.handlers = new NodeList(new PointerHandlerCoroutine[16]);
        currentEvent = EmptyPointerEvent.INSTANCE;
        // hitHandlers and lockedHandlers are the same list, so the lock taken in
        // dispatchToHandlers guards the list the handlers live in.
        NodeList nodeList = new NodeList(new PointerHandlerCoroutine[16]);
        this.hitHandlers = nodeList;
        this.lockedHandlers = nodeList;
        this.eventTime = 0L;
    }

    @Override
    public final void onPointerEvent(PointerEvent2 pointerEvent, PointerEventPass pass, long bounds) {
        this.eventTime = bounds;
        // Only the Initial pass replaces currentEvent, so the Main and Final passes of the same
        // event see the same value.
        if (pass == PointerEventPass.Initial) {
            this.currentEvent = pointerEvent;
        }
        // The loop is launched on the first event and again after cancelJob has cleared the job.
        if (this.job == null) {
            ProviderSource onViewReset2 = coroutineScope();
            PointerInputLoop currentContext = new PointerInputLoop(this, null, 15);
            this.job = CoroutineLauncher.launch(onViewReset2, null, CoroutineStart.UNDISPATCHED, currentContext, 1);
        }
        dispatchToHandlers(pointerEvent, pass);
        // Scans for a change that is not an up; finding one keeps the event as lastEvent. With two
        // changes that both went up, or with no changes at all, lastEvent becomes null.
        List changes = pointerEvent.changes;
        int size = changes.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                // every change is up, so there is nothing left to cancel later
                pointerEvent = null;
                break;
            }
            if (!GestureUtils.changedToUp((PointerInputChange) changes.get(i))) {
                break;
            }
            i++;
        }
        this.lastEvent = pointerEvent;
    }

    /**
     * Copies the shared list into handlers under its lock, then resumes handlers from the copy
     * without holding the lock. Only handlers whose pass matches the given one are resumed.
     */
    public final void dispatchToHandlers(PointerEvent2 pointerEvent, PointerEventPass pass) {
        synchronized (this.lockedHandlers) {
            NodeList nodeList = this.handlers;
            NodeList nodeList2 = this.hitHandlers;
            int size = nodeList.size;
            nodeList.append(size, nodeList2);
        }
        try {
            int ordinal = pass.ordinal();
            // Ordinal 0 and ordinal 2 both reach the forward loop below; ordinal 1 returns after
            // the reverse loop, and any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // the main pass visits the handlers from last to first
                    NodeList nodeList = this.handlers;
                    int index = nodeList.size - 1;
                    Object[] content = nodeList.content;
                    // Guards the reverse walk against a size larger than the backing array.
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            PointerHandlerCoroutine handler = (PointerHandlerCoroutine) content[index];
                            if (pass == handler.pass) {
                                CancellableContinuation continuation = handler.continuation;
                                if (continuation != null) {
                                    // The continuation is cleared before it is resumed, so each
                                    // waiting handler receives a given event once and must suspend
                                    // again to get the next.
                                    handler.continuation = null;
                                    continuation.resume(pointerEvent);
                                }
                            }
                        }
                    }
                    return;
                }
                if (ordinal != 2) {
                    throw new MissingFieldsException(0);
                }
            }
            NodeList nodeList = this.handlers;
            Object[] content = nodeList.content;
            int size = nodeList.size;
            for (int index = 0; index < size; index++) {
                PointerHandlerCoroutine handler = (PointerHandlerCoroutine) content[index];
                if (pass == handler.pass) {
                    CancellableContinuation continuation = handler.continuation;
                    if (continuation != null) {
                        handler.continuation = null;
                        continuation.resume(pointerEvent);
                    }
                }
            }
        } finally {
            this.handlers.clear();
        }
    }

    public final void cancelJob() {
        CancellableJob x = this.job;
        if (x == null) {
            return;
        }
        // Clearing the field after cancelling lets the next onPointerEvent launch a new loop.
        x.cancel(new CancellationException2("Pointer input was reset", 2));
        this.job = null;
    }

    @Override
    public final void onDetach() { cancelJob(); }

    @Override
    public final void onReset() { cancelJob(); }

    @Override
    public final float getDensity() {
        // Density and font scale are read from the owning layout node on each call, not cached.
        return UiHelpers.nodeOf(this).density.getDensity();
    }

    @Override
    public final void redispatchUnconsumed() {
        // Works only while a held event exists and at least one of its changes is still pressed;
        // otherwise nothing is sent.
        PointerEvent2 pointerEvent = this.lastEvent;
        if (pointerEvent == null) {
            return;
        }
        List<PointerInputChange> list = pointerEvent.changes;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            if (list.get(i2).pressed) {
                // replay every change as released
                List arrayList = new ArrayList(list.size());
                int size2 = list.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    PointerInputChange ec = (PointerInputChange) list.get(i3);
                    long id = ec.id;
                    long position = ec.position;
                    long uptime = ec.uptimeMillis;
                    // Each copy keeps the id, position, uptime, pressure and type of the original
                    // change, with pressed set to false.
                    arrayList.add(new PointerInputChange(id, uptime, position, false, ec.pressure, uptime, position, ec.pressed, ec.pressed, ec.type, 0L, 1.0f, 0L));
                }
                PointerEvent2 xb1 = new PointerEvent2(arrayList, null);
                // dispatchToHandlers does not update currentEvent, so it is set here before the
                // three passes.
                this.currentEvent = xb1;
                dispatchToHandlers(xb1, PointerEventPass.Initial);
                dispatchToHandlers(xb1, PointerEventPass.Main);
                dispatchToHandlers(xb1, PointerEventPass.Final);
                // Clearing lastEvent means the same event is replayed at most once.
                this.lastEvent = null;
                return;
            }
        }
    }

    @Override
    public final float getFontScale() {
        return UiHelpers.nodeOf(this).density.getFontScale();
    }

    @Override
    public final void onViewReset() { cancelJob(); }
}
