// Stand-in for Jetpack Compose's AbstractClickableNode (renamed internal): the base of the clickable modifier nodes; emits press, release and cancel interactions, runs the click, handles Enter/Space keys and gives the node its click semantics.
package unnamed;

import android.view.KeyEvent;

public abstract class GestureBase extends DelegatingNode implements ValueHolder {
    public FlowScope interactionSource;
    public final Resolver indicationFactory;
    public boolean enabled;
    public final boolean interactive;
    public final RoleValue role;
    public final ColorList onClick;
    /** The press of the pointer path, and the press of the indirect (touch-pad) path. */
    public PlaceholderImpl pressInteraction;
    public PlaceholderImpl indirectPressInteraction;
    /** Presses of keys still held, by key. */
    public final LongMap keyPressInteractions = new LongMap(6);
    /** The node delegated once for indirect touches (set by the subclass). */
    public BaseProvider indirectNode;
    /** The recognition state a subclass reports: "idle", "waiting" or "recognized". */
    public String state = "idle";
    /** The centre of the node's bounds, an Offset packed in a long. */
    public long centerOffset;

    public GestureBase(FlowScope interactionSource, Resolver indicationFactory, boolean enabled, boolean interactive, RoleValue role, ColorList onClick) {
        this.interactionSource = interactionSource;
        this.indicationFactory = indicationFactory;
        this.enabled = enabled;
        this.interactive = interactive;
        this.role = role;
        this.onClick = onClick;
    }

    /** The interaction source is created lazily when the caller gave none but an indication needs one. */
    public void prepareIndirect() {
        if (interactionSource == null && indicationFactory != null) {
            interactionSource = new FlowScope();
        }
    }

    /** Links node in as the first delegate of this node. */
    public void delegate(BaseProvider node) {
        node.parent = this;
        node.child = this.delegate;
        this.delegate = node;
        if (attached) {
            node.markAsAttached();
        }
    }

    @Override
    public Object getValue() {
        return this;
    }

    public void performClick() {
        onClick.invoke();
    }

    /** A press of the pointer path starts at the change's position. */
    public void handlePress(PointerInputChange change) {
        if (pressInteraction != null) {
            handleCancel(false);
        }
        pressInteraction = new PlaceholderImpl();
        emit(pressInteraction);
    }

    /** A press of the indirect path starts at the sample's position. */
    public void handleIndirectPress(PointerSample sample) {
        if (indirectPressInteraction != null) {
            handleCancel(true);
        }
        indirectPressInteraction = new PlaceholderImpl();
        emit(indirectPressInteraction);
    }

    /** The press of the given path ends where the pointer went up. */
    public void handleRelease(long position, boolean indirect) {
        PlaceholderImpl press = indirect ? indirectPressInteraction : pressInteraction;
        if (press != null) {
            emit(new ReleaseEvent(press));
        }
        if (indirect) {
            indirectPressInteraction = null;
        } else {
            pressInteraction = null;
        }
    }

    /** The press of the given path is cancelled. */
    public void handleCancel(boolean indirect) {
        PlaceholderImpl press = indirect ? indirectPressInteraction : pressInteraction;
        if (press != null) {
            emit(new CancelEvent(press));
        }
        if (indirect) {
            indirectPressInteraction = null;
        } else {
            pressInteraction = null;
        }
    }

    private void emit(Object interaction) {
        if (interactionSource != null) {
            interactionSource.emit(interaction);
        }
    }

    /**
     * Half of what the node's size (an IntSize packed in a long) falls short of the 48dp minimum
     * touch target, per axis, as a Size packed in a long.
     */
    public long extendedTouchPadding(long size) {
        float minimum = 48f * ((DensityProvider) CompositionLocals.currentValueOf(this, CompositionLocals.densityLocal)).getDensity();
        float horizontal = Math.max(0f, minimum - (int) (size >> 32)) / 2f;
        float vertical = Math.max(0f, minimum - (int) size) / 2f;
        return ((long) Float.floatToRawIntBits(horizontal) << 32) | (Float.floatToRawIntBits(vertical) & 0xffffffffL);
    }

    /** A pointer event reaches the node: notes the centre of its bounds; the subclass recognizes the click. */
    public void onPointerUpdate(PointerEvent2 event, PointerEventPass pass, long size) {
        float x = (int) (size >> 32) / 2f;
        float y = (int) size / 2f;
        centerOffset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        prepareIndirect();
    }

    /** An indirect touch event reaches the node. */
    public abstract void onPointerFrame(PointerFrame event, PointerEventPass pass);

    /**
     * A key event reaches the node: Enter, numpad Enter, D-pad centre and Space press and click.
     * The key going down starts a press (once per held key); going up releases it and clicks.
     */
    public boolean onKeyEvent(KeyEvent event) {
        prepareIndirect();
        int code = event.getKeyCode();
        if (!enabled || (code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER
                && code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_SPACE)) {
            return false;
        }
        long key = ((long) code) << 32;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean handled = false;
            if (keyPressInteractions.get(key) == null) {
                PlaceholderImpl press = new PlaceholderImpl();
                keyPressInteractions.put(key, press);
                emit(press);
                handled = true;
            }
            return onKeyDown(event) || handled;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            PlaceholderImpl press = (PlaceholderImpl) keyPressInteractions.remove(key);
            if (press != null) {
                emit(new ReleaseEvent(press));
                onKeyUp(event);
            }
            return press != null;
        }
        return false;
    }

    /** A click key went down; true when the subclass handled it. */
    public abstract boolean onKeyDown(KeyEvent event);

    /** A click key that was pressed went up. */
    public abstract void onKeyUp(KeyEvent event);

    /** The click semantics: the role, the click action (running the click while enabled), then the subclass's own. */
    public void applySemantics(ResultCallback3 builder) {
        if (role != null) {
            builder.onResult(SemanticsProps.ROLE, role);
        }
        builder.onResult(SemanticActionKeys.onClick, new SemanticsEntry(null, (ColorList) () -> {
            if (enabled) {
                performClick();
            }
            return enabled;
        }));
        registerSemantics(builder);
    }

    /** Semantics a subclass adds. */
    public void registerSemantics(ResultCallback3 builder) {
    }

    /** A long-press job (SwipeJobBlock) waited out the long-press timeout: 0 pointer press, 1 indirect press, 2 key held. */
    public void onLongPress(int which) {
    }

    /** The node's coroutine scope, where the focus-loss cancels (SensorStep) run. */
    public ProviderSource scope() {
        return coroutineScope();
    }

    /** The node gained focus: the indication and its interaction source are set up if needed. */
    public void onActive() {
        prepareIndirect();
    }

    /** The node lost focus, its held presses cancelled: a subclass cancels its key-input jobs. */
    public void onInactive() {
    }

    /** The pointer-input of the node was cancelled. */
    public abstract void onCancel();

    /** The node stops (its pending jobs end). */
    public void onStop() {
    }

    @Override
    public void onDetach() {
        if (pressInteraction != null) {
            handleCancel(false);
        }
        if (indirectPressInteraction != null) {
            handleCancel(true);
        }
        keyPressInteractions.clear();
    }
}
