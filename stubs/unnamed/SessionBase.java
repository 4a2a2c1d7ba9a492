// Stand-in for Jetpack Compose's DragGestureNode (renamed internal): a draggable node; its drag events arrive on channel, a start emits DragInteraction.Start and calls onStart, a stop or cancel emits the matching interaction and calls onStop, and runSuspend runs the drag itself.
package unnamed;

public abstract class SessionBase extends BaseProvider {
    public ComposeLambda2 canDrag;
    /** Whether the node reacts to drags (enabled). */
    public boolean active;
    public FlowScope interactionSource;
    /** The orientation lock, as the subclass names it. */
    public FlowSource flowSource;
    /** The drag events (DragEvent) in order; null while the node does not listen for events. */
    public Channel channel;
    /** The DragInteraction.Start of the drag under way, or null. */
    public DragStart dragInteraction;

    public SessionBase(ComposeLambda2 canDrag, boolean enabled, FlowScope interactionSource, FlowSource flowSource) {
        this.canDrag = canDrag;
        this.active = enabled;
        this.interactionSource = interactionSource;
        this.flowSource = flowSource;
    }

    /** drag(forEachDelta): runs the drag, block feeding it each delta; COROUTINE_SUSPENDED while it waits. */
    public abstract Object runSuspend(ChainCollector block, ChainCollector continuation);

    /** onDragStarted(startedPosition). */
    public abstract void onStart(long offset);

    /** onDragStopped(event). */
    public abstract void onStop(StopSignal signal);

    /** startDragImmediately(). */
    public abstract boolean isReady();

    /** A drag started: a drag still open is cancelled, then a new Start is emitted and onStart called. */
    public Object processDragStart(DragStarted event, Continuation continuation) {
        DragStart previous = dragInteraction;
        if (previous != null && interactionSource != null) {
            interactionSource.emit(new DragCancel(previous));
        }
        DragStart interaction = new DragStart();
        if (interactionSource != null) {
            interactionSource.emit(interaction);
        }
        dragInteraction = interaction;
        onStart(event.startPoint);
        return KotlinUnit.INSTANCE;
    }

    /** A drag stopped: its Stop is emitted and onStop called with the event. */
    public Object processDragStop(StopSignal event, Continuation continuation) {
        DragStart interaction = dragInteraction;
        if (interaction != null) {
            if (interactionSource != null) {
                interactionSource.emit(new DragStop(interaction));
            }
            dragInteraction = null;
        }
        onStop(event);
        return KotlinUnit.INSTANCE;
    }

    /** A drag was cancelled: its Cancel is emitted and onStop called with a zero velocity. */
    public Object processDragCancel(Continuation continuation) {
        DragStart interaction = dragInteraction;
        if (interaction != null) {
            if (interactionSource != null) {
                interactionSource.emit(new DragCancel(interaction));
            }
            dragInteraction = null;
        }
        onStop(new StopSignal(0L));
        return KotlinUnit.INSTANCE;
    }
}
