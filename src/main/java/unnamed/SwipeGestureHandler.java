/*
 * Turns presses into click and long-click callbacks on a GestureBase node through three paths,
 * each with its own state. Indirect frames arrive in onPointerFrame (selectedPointer, mainJob,
 * flingJob, pendingDismiss, ignoreNext, waitingCancel, lastEventTime). Pointer updates arrive in
 * onPointerUpdate (activeGesture, gestureJob, dragJob, gestureConsumed, dragRejected,
 * dragCancelled, lastDownTime), and keys in onKeyDown/onKeyUp (keyDownTimes). A down starts a
 * SwipeJobBlock long-press job when a long-click callback exists. If that job reaches onLongPress,
 * it sets a flag so the release makes no click; otherwise a release calls performClick.
 * cancelSwipe(true) resets the indirect path and cancelSwipe(false) the pointer path.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class SwipeGestureHandler extends GestureBase {
    /**
     * Gates the haptic feedback given when a long click fires.
     */
    public boolean allowCancel;
    public PointerInputChange activeGesture;
    public boolean gestureConsumed;
    /**
     * Uptime of the last pointer release, or -1 when there is none; read by the 40 ms re-press
     * check in onPointerUpdate.
     */
    public long lastDownTime;
    public ReceiverJob gestureJob;
    public boolean dragRejected;
    public boolean dragCancelled;
    public ReceiverJob dragJob;
    public PointerSample selectedPointer;
    /**
     * Uptime of the last indirect release, or -1 when there is none; read by the 40 ms re-press
     * check in onPointerFrame.
     */
    public long lastEventTime;
    public boolean pendingDismiss;
    public ReceiverJob mainJob;
    public boolean ignoreNext;
    public boolean waitingCancel;
    public ReceiverJob flingJob;
    public String tag;
    /**
     * The long-click callback; when it is null, no long-press job is launched and no semantics
     * action is added.
     */
    public ColorList callback;
    /**
     * Maps a key code to the long-press job launched by its key-down; the entry stays until that
     * key's key-up.
     */
    public final LongMap keyDownTimes;
    public final LongMap keyDownJobs;

    public SwipeGestureHandler(ColorList onClick, ColorList callback, Resolver resolver, FlowScope coroutineScope, RoleValue interactionSpec, String tag, boolean captureInputEvents, boolean extraOption) {
        super(coroutineScope, resolver, captureInputEvents, extraOption, interactionSpec, onClick);
        this.tag = tag;
        this.callback = callback;
        this.allowCancel = true;
        this.keyDownTimes = new LongMap(6);
        this.keyDownJobs = new LongMap(6);
        this.lastDownTime = -1L;
        this.lastEventTime = -1L;
    }

    @Override
    public final void onStop() {
        this.clearPendingJobs();
    }

    @Override
    public final void onPointerFrame(PointerFrame event, PointerEventPass pass) {
        ArrayList changes = (ArrayList) event.changes;
        this.prepareIndirect();
        // The indirect node is created and delegated once, on the first frame seen while enabled.
        if (this.enabled && this.indirectNode == null) {
            ValueWrapper providableCompositionLocal = new ValueWrapper(this);
            this.delegate(providableCompositionLocal);
            this.indirectNode = providableCompositionLocal;
        }
        int i = 0;
        if (pass == PointerEventPass.Main) {
            // With no selected pointer, only a new down matters. Once any change went down, the
            // first change is consumed and selected, and this frame's handling ends there.
            if (this.selectedPointer == null) {
                int size = changes.size();
                for (int i1 = 0; i1 < size; i1++) {
                    if (GestureUtils.changedToDown((PointerSample) changes.get(i1))) {
                        PointerSample change = (PointerSample) changes.get(0);
                        change.consumed = true;
                        this.selectedPointer = change;
                        if (this.enabled) {
                            CancellableJob job = this.flingJob;
                            // A press landing while flingJob is still active is a quick re-press.
                            // Within 40 ms of lastEventTime (say a release at 1000 and a down at
                            // 1030), it is marked ignoreNext so finishSwipe skips both release and
                            // click. Any later press cancels the job instead, and waitingCancel
                            // makes the coming release click-free.
                            if (job != null && job.isActive()) {
                                ((TouchSettings) CompositionLocals.currentValueOf(this, CompositionLocals.viewConfig)).getClass();
                                if (change.uptime - this.lastEventTime < 40L) {
                                    this.ignoreNext = true;
                                    return;
                                }
                                this.waitingCancel = true;
                                CancellableJob pending = this.flingJob;
                                if (pending != null) {
                                    pending.cancel(null);
                                }
                                this.flingJob = null;
                            }
                            this.pendingDismiss = false;
                            this.handleIndirectPress(change);
                            if (this.callback != null) {
                                // The long-press job is launched only when a long-click callback
                                // exists; its handle is kept so that release or cancel can stop
                                // it.
                                this.mainJob = CoroutineLauncher.launch(this.coroutineScope(), null, null, new SwipeJobBlock(this, null, 1), 3);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // After a long click fired, every change is consumed until all of them went up. The
            // release is then finished with the first change's uptime, and finishSwipe makes no
            // click because pendingDismiss is set.
            if (this.pendingDismiss) {
                int size = changes.size();
                int i1 = 0;
                while (i1 < size) {
                    PointerSample change = (PointerSample) changes.get(i1);
                    if (change.previousPressed && !change.pressed) {
                        i1++;
                        continue;
                    }
                    int size1 = changes.size();
                    for (; i < size1; i++) {
                        ((PointerSample) changes.get(i)).consumed = true;
                    }
                    return;
                }
                PointerSample dragEvent = (PointerSample) changes.get(0);
                dragEvent.consumed = true;
                long l = dragEvent.uptime;
                this.finishSwipe(l, this.selectedPointer);
                return;
            }
            // If every change is an unconsumed release, the press finishes through finishSwipe.
            // Otherwise a consumed change, or one more than touch slop away from the selected down
            // position, cancels it (with slop 8, a move of 10 cancels).
            int size = changes.size();
            int i1 = 0;
            while (i1 < size) {
                PointerSample player = (PointerSample) changes.get(i1);
                if (!player.consumed && player.previousPressed && !player.pressed) {
                    i1++;
                    continue;
                }
                float f = ((TouchSettings) CompositionLocals.currentValueOf(this, CompositionLocals.viewConfig)).getSlop();
                int size1 = changes.size();
                for (int i2 = 0; i2 < size1; i2++) {
                    PointerSample dragEvent = (PointerSample) changes.get(i2);
                    long l = dragEvent.position;
                    l = Offset.minus(l, this.selectedPointer.position);
                    boolean b = Math.abs(Offset.getDistance(l)) > f;
                    if (dragEvent.consumed || b) {
                        this.cancelSwipe(true);
                        return;
                    }
                }
                return;
            }
            PointerSample dragEvent2 = (PointerSample) changes.get(0);
            dragEvent2.consumed = true;
            long time2 = dragEvent2.uptime;
            this.finishSwipe(time2, this.selectedPointer);
            return;
        }
        // In the final pass, a change other than the selected one that another handler consumed
        // cancels the indirect press.
        if (pass == PointerEventPass.Final && this.selectedPointer != null && !this.pendingDismiss) {
            int size = changes.size();
            for (; i < size; i++) {
                PointerSample dragEvent = (PointerSample) changes.get(i);
                if (dragEvent.consumed && dragEvent != this.selectedPointer) {
                    this.cancelSwipe(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void onPointerUpdate(PointerEvent2 event, PointerEventPass pass, long intSize) {
        super.onPointerUpdate(event, pass, intSize);
        int i = 0;
        if (pass == PointerEventPass.Main) {
            if (this.activeGesture != null) {
                boolean changed = event.type == 2;
                List changes = event.changes;
                // An event of type 2, when enabled and a callback exists, fires the long click at
                // once if the long-press job has not yet done so. The job is cancelled, the
                // callback and haptics run, and gestureConsumed is set, just as onLongPress(0)
                // would.
                if (changed && !this.gestureConsumed && this.enabled && this.callback != null) {
                    CancellableJob job = this.gestureJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.gestureJob = null;
                    ColorList block = this.callback;
                    if (block != null) {
                        block.invoke();
                    }
                    if (this.allowCancel) {
                        ((PlatformHaptics) CompositionLocals.currentValueOf(this, CompositionLocals.feedbackHandler)).perform(0);
                    }
                    this.gestureConsumed = true;
                }
                // Once a long click fired, changes are consumed until all went up; finishDrag then
                // runs and makes no click.
                if (this.gestureConsumed) {
                    int size = changes.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        if (!GestureUtils.changedToUp((PointerInputChange) changes.get(i2))) {
                            int size1 = changes.size();
                            for (; i < size1; i++) {
                                ((PointerInputChange) changes.get(i)).consume();
                            }
                            return;
                        }
                    }
                    PointerInputChange callback = (PointerInputChange) changes.get(0);
                    callback.consume();
                    long time2 = callback.uptimeMillis;
                    this.finishDrag(time2, this.activeGesture);
                    return;
                }
                // If any change fails HelpUiUtils.isHeldNotDisabled, a consumed change or one
                // outside the bounds extended by extendedTouchPadding cancels the press; otherwise
                // the press continues. When every change passes, the first one finishes the press
                // through finishDrag.
                int size = changes.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (!HelpUiUtils.isHeldNotDisabled((PointerInputChange) changes.get(i2))) {
                        long padding = this.extendedTouchPadding(intSize);
                        int size1 = changes.size();
                        for (int i3 = 0; i3 < size1; i3++) {
                            PointerInputChange pointerInputChange2 = (PointerInputChange) changes.get(i3);
                            if (pointerInputChange2.isConsumed() || HelpUiUtils.isOutOfBounds(pointerInputChange2, intSize, padding)) {
                                this.cancelSwipe(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                PointerInputChange callback = (PointerInputChange) changes.get(0);
                callback.consume();
                long time = callback.uptimeMillis;
                this.finishDrag(time, this.activeGesture);
                return;
            }
            // A new down is consumed and becomes activeGesture; the 40 ms re-press rule works as
            // in onPointerFrame, using dragJob, lastDownTime, dragRejected and dragCancelled.
            if (GestureUtils.changedToDown(event, true)) {
                PointerInputChange pointerInputChange2 = (PointerInputChange) event.changes.get(0);
                pointerInputChange2.consume();
                this.activeGesture = pointerInputChange2;
                if (this.enabled) {
                    CancellableJob job = this.dragJob;
                    if (job != null && job.isActive()) {
                        ((TouchSettings) CompositionLocals.currentValueOf(this, CompositionLocals.viewConfig)).getClass();
                        if (pointerInputChange2.uptimeMillis - this.lastDownTime < 40L) {
                            this.dragRejected = true;
                            return;
                        }
                        this.dragCancelled = true;
                        CancellableJob pending = this.dragJob;
                        if (pending != null) {
                            pending.cancel(null);
                        }
                        this.dragJob = null;
                    }
                    this.gestureConsumed = false;
                    this.handlePress(pointerInputChange2);
                    if (this.callback != null) {
                        // The long-press job is kept in gestureJob so finishDrag and
                        // cancelSwipe(false) can cancel it.
                        this.gestureJob = CoroutineLauncher.launch(this.coroutineScope(), null, null, new SwipeJobBlock(this, null, 0), 3);
                        return;
                    }
                }
            }
        } else if (pass == PointerEventPass.Final && this.activeGesture != null && !this.gestureConsumed) {
            List changes = event.changes;
            int size = changes.size();
            for (int i1 = 0; i1 < size; i1++) {
                PointerInputChange dragEvent = (PointerInputChange) changes.get(i1);
                if (dragEvent.isConsumed() && dragEvent != this.activeGesture) {
                    this.cancelSwipe(false);
                    return;
                }
            }
        }
    }

    @Override
    public final void registerSemantics(ResultCallback3 builder) {
        // A custom accessibility action labelled by tag is offered only when a long-click callback
        // exists; DispatchTask carries this handler.
        if (this.callback != null) {
            String label = this.tag;
            DispatchTask action = new DispatchTask(7, this);
            kotlin.reflect.KProperty[] values = SemanticsUtil.properties;
            builder.onResult(SemanticActionKeys.customAction, new SemanticsEntry(label, action));
        }
    }

    @Override
    public final void onReset() {
        this.clearPendingJobs();
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        long keyCode = BoundsUtils.keyOf(event);
        boolean value2 = false;
        // Only the first key-down of a key starts a long-press job and returns true. A repeat
        // while the key's entry exists returns false, as does any key when there is no long-click
        // callback.
        if (this.callback != null && this.keyDownTimes.get(keyCode) == null) {
            this.keyDownTimes.put(keyCode, CoroutineLauncher.launch(this.coroutineScope(), null, null, new SwipeJobBlock(this, null, 2), 3));
            value2 = true;
        }
        CancellableJob pending = (CancellableJob) this.keyDownJobs.get(keyCode);
        return value2;
    }

    @Override
    public final void onKeyUp(KeyEvent event) {
        long keyCode = BoundsUtils.keyOf(event);
        Object existing = keyDownTimes.get(keyCode);
        boolean cancelled = false;
        // A job still running means the long press did not fire, so it is cancelled and a click
        // follows. A finished job means onLongPress(2) already ran, so there is no click. A key-up
        // with no recorded job also clicks.
        if (existing != null) {
            CancellableJob job = (CancellableJob) keyDownTimes.get(keyCode);
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    cancelled = true;
                }
            }
            keyDownTimes.remove(keyCode);
        }
        if (!cancelled) {
            this.performClick();
        }
    }

    /**
     * clearAll chooses the path: true resets all indirect-path state and jobs, false resets all
     * pointer-path state and jobs. handleCancel then receives the same flag.
     */
    public final void cancelSwipe(boolean clearAll) {
        if (clearAll) {
            this.selectedPointer = null;
            if (this.mainJob != null) {
                this.mainJob.cancel(null);
            }
            this.mainJob = null;
            if (this.flingJob != null) {
                this.flingJob.cancel(null);
            }
            this.flingJob = null;
            this.waitingCancel = false;
            this.pendingDismiss = false;
            this.lastEventTime = -1L;
            this.ignoreNext = false;
        } else {
            this.activeGesture = null;
            if (this.gestureJob != null) {
                this.gestureJob.cancel(null);
            }
            this.gestureJob = null;
            if (this.dragJob != null) {
                this.dragJob.cancel(null);
            }
            this.dragJob = null;
            this.dragCancelled = false;
            this.gestureConsumed = false;
            this.lastDownTime = -1L;
            this.dragRejected = false;
        }
        this.handleCancel(clearAll);
    }

    public final void finishSwipe(long timestamp, PointerSample sample) {
        // Release and click are skipped for an ignored quick re-press, and the click alone is
        // skipped after a long click or a cancelled fling job. lastEventTime records this release
        // for the next 40 ms check.
        if (this.enabled && !this.ignoreNext) {
            this.handleRelease(sample.position, true);
            this.lastEventTime = timestamp;
            if (!this.pendingDismiss && !this.waitingCancel) {
                this.performClick();
            }
        }
        // Indirect state is reset whether or not a click happened, so the next down starts fresh.
        this.selectedPointer = null;
        this.ignoreNext = false;
        this.waitingCancel = false;
        if (this.mainJob != null) {
            this.mainJob.cancel(null);
        }
        this.mainJob = null;
        this.pendingDismiss = false;
    }

    public final void finishDrag(long downTime, PointerInputChange change) {
        // Works like finishSwipe for the pointer path; downTime, the release uptime, becomes
        // lastDownTime.
        if (this.enabled && !this.dragRejected) {
            this.handleRelease(change.position, false);
            this.lastDownTime = downTime;
            if (!this.gestureConsumed && !this.dragCancelled) {
                this.performClick();
            }
        }
        this.activeGesture = null;
        this.dragRejected = false;
        this.dragCancelled = false;
        if (this.gestureJob != null) {
            this.gestureJob.cancel(null);
        }
        this.gestureJob = null;
        this.gestureConsumed = false;
    }

    // Walks the occupied slots of each map's metadata groups.
    public final void clearPendingJobs() {
        LongMap hashMap = this.keyDownTimes;
        Object[] objArr = hashMap.values;
        long[] jArr = hashMap.metadata;
        // Each long in metadata covers eight slots, so a value sits at index group*8+slot. j is 8
        // for every group before index i = length-2 and 7 at i, where the walk ends. With metadata
        // of length 4, groups 0 and 1 scan 8 slots and group 2 scans 7.
        int i = jArr.length - 2;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                long keyBits = jArr[i2];
                if ((((~keyBits) << 7) & keyBits & -9187201950435737472L) != -9187201950435737472L) {
                    int j = 8 - ((~(i2 - i)) >>> 31);
                    for (int i3 = 0; i3 < j; i3++) {
                        // A low byte below 128 selects a slot whose job is cancelled; the word
                        // then shifts right to the next slot's byte.
                        if ((255 & keyBits) < 128) {
                            CancellableJob job = (CancellableJob) objArr[(i2 << 3) + i3];
                            job.cancel(null);
                        }
                        keyBits = keyBits >> 8;
                    }
                    if (j != 8) {
                        break;
                    }
                }
                if (i2 == i) {
                    break;
                }
                i2 = i2 + 1;
            }
        }
        // The map is emptied after its jobs are cancelled, so a later onKeyUp finds no entry and
        // clicks.
        hashMap.clear();
        LongMap jobs = this.keyDownJobs;
        objArr = jobs.values;
        jArr = jobs.metadata;
        i = jArr.length - 2;
        if (i >= 0) {
            int i3 = 0;
            while (true) {
                long keyBits = jArr[i3];
                if ((((~keyBits) << 7) & keyBits & -9187201950435737472L) != -9187201950435737472L) {
                    int j2 = 8 - ((~(i3 - i)) >>> 31);
                    for (int i4 = 0; i4 < j2; i4++) {
                        if ((255 & keyBits) < 128) {
                            CancellableJob keyJob = (CancellableJob) objArr[(i3 << 3) + i4];
                            keyJob.getClass();
                            throw null;
                        }
                        keyBits = keyBits >> 8;
                    }
                    if (j2 != 8) {
                        break;
                    }
                }
                if (i3 == i) {
                    break;
                }
                i3 = i3 + 1;
            }
        }
        jobs.clear();
    }

    @Override
    public final void onDetach() {
        // An ongoing press interaction gets a CancelEvent on the interaction source before it is
        // dropped; then the pointer path is reset.
        FlowScope source = this.interactionSource;
        if (source != null) {
            PlaceholderImpl press = this.pressInteraction;
            if (press != null) {
                source.emit(new CancelEvent(press));
            }
        }
        this.pressInteraction = null;
        this.cancelSwipe(false);
    }

    @Override
    public final void onCancel() {
        // Resets the indirect path only.
        this.cancelSwipe(true);
    }

    // The long-press timeout passed while a press was held: the long-click callback runs (with
    // haptic feedback for a pointer press); a pointer or indirect press then makes no click.
    @Override
    public final void onLongPress(int which) {
        if (this.callback != null) {
            this.callback.invoke();
        }
        // A key long press (2) gets no haptics and sets no flag; onKeyUp skips the click instead,
        // because the job has finished.
        if (which == 2) {
            return;
        }
        if (this.allowCancel) {
            ((PlatformHaptics) CompositionLocals.currentValueOf(this, CompositionLocals.feedbackHandler)).perform(0);
        }
        if (which == 0) {
            this.gestureConsumed = true;
        } else {
            this.pendingDismiss = true;
        }
    }
}
