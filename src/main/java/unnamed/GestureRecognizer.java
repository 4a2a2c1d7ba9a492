/*
 * Recognizes a click from two independent pointer streams and keeps a shared state string that
 * moves from "idle" to "waiting" on press and to "recognized" on release. Indirect frames in
 * onPointerFrame track swipeCandidate, and direct pointer events in onPointerUpdate track
 * tapCandidate; both consume the first change on down and up and call the base press, release and
 * cancel handlers only while enabled. On the Main pass a press becomes a click when every pointer
 * lifts, or is cancelled by consumption or leaving its area; the Final pass cancels on consumption
 * by others and returns "recognized" to "idle".
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class GestureRecognizer extends GestureBase {
    /**
     * Indirect sample held between frames; non-null means an indirect press is pending.
     */
    public PointerSample swipeCandidate;
    /**
     * Direct pointer change held between events; non-null means a direct press is pending.
     */
    public PointerInputChange tapCandidate;

    public GestureRecognizer(FlowScope flowScope, Resolver resolver, boolean enabled, boolean interactive, RoleValue nodeRole, ColorList colorList) {
        super(flowScope, resolver, enabled, interactive, nodeRole, colorList);
    }

    @Override // unnamed.PressableNode
    public final void onCancel() {
        // Cancellation drops only the indirect track; the direct track is dropped by onReset.
        resetState(true);
    }

    @Override // unnamed.PressableNode
    public final boolean onKeyDown(KeyEvent keyEvent) {
        // Returning false leaves key down unhandled, so only key up clicks.
        return false;
    }

    @Override // unnamed.PressableNode
    public final void onKeyUp(KeyEvent keyEvent) {
        performClick();
    }

    @Override // unnamed.PressableNode
    public final void onReset() {
        // A CancelEvent is emitted only when both an interaction source and a pending press exist;
        // the press is cleared either way and then the direct track is reset.
        FlowScope flowScope = this.interactionSource;
        if (flowScope != null) {
            PlaceholderImpl placeholderImpl = pressInteraction;
            if (placeholderImpl != null) {
                flowScope.emit(new CancelEvent(placeholderImpl));
            }
        }
        pressInteraction = null;
        resetState(false);
    }

    @Override // unnamed.PressableNode
    public final void onPointerFrame(PointerFrame touchBatch, PointerEventPass pointerEventPass) {
        boolean notAllReleased;
        ArrayList arrayList = (ArrayList) touchBatch.changes;
        prepareIndirect();
        // The indirect delegate is created once, on the first frame that arrives while enabled,
        // and reused afterwards.
        if (enabled && indirectNode == null) {
            ValueWrapper valueWrapper = new ValueWrapper(this);
            delegate(valueWrapper);
            indirectNode = valueWrapper;
        }
        if (pointerEventPass == PointerEventPass.Main) {
            // With no candidate, a Main frame only looks for a press.
            if (swipeCandidate == null) {
                int size = arrayList.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    PointerSample change = (PointerSample) arrayList.get(i);
                    // Any change that went down starts the press, but the change stored and
                    // consumed is the first in the list, not necessarily the one that went down.
                    if (GestureUtils.changedToDown(change)) {
                        PointerSample change2 = (PointerSample) arrayList.get(0);
                        change2.consumed = true;
                        this.swipeCandidate = change2;
                        // While disabled the candidate is still kept, so its release is consumed,
                        // but no state change, press feedback or click happens.
                        if (enabled) {
                            state = "waiting";
                            handleIndirectPress(change2);
                        }
                        break;
                    } else {
                        i++;
                    }
                }
                return;
            }
            int size2 = arrayList.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size2) {
                    notAllReleased = false;
                    break;
                }
                PointerSample change3 = (PointerSample) arrayList.get(i2);
                // A change counts as still holding when it is consumed, was not pressed before, or
                // is pressed now; one such change keeps the press alive.
                if (change3.consumed || !change3.previousPressed || change3.pressed) {
                    notAllReleased = true;
                    break;
                }
                i2++;
            }
            // Every change went from pressed to released without being consumed, so the press
            // completes.
            if (!notAllReleased) {
                ((PointerSample) arrayList.get(0)).consumed = true;
                if (enabled) {
                    state = "recognized";
                    PointerSample change4 = this.swipeCandidate;
                    handleRelease(change4.position, true);
                    performClick();
                }
                this.swipeCandidate = null;
                return;
            }
            // Slop is read from the view configuration composition local on each frame.
            Object o = CompositionLocals.currentValueOf(this, CompositionLocals.viewConfig);
            float slop = ((TouchSettings) o).getSlop();
            int size3 = arrayList.size();
            int i3 = 0;
            while (true) {
                if (i3 >= size3) {
                    break;
                }
                PointerSample change5 = (PointerSample) arrayList.get(i3);
                long position = change5.position;
                PointerSample change6 = this.swipeCandidate;
                // Distance is measured from the candidate's stored position: with slop 8 and the
                // candidate at (10, 10), a change at (15, 16) is 7.8 away and keeps the press,
                // while (20, 10) is 10 away and cancels it; any consumed change also cancels.
                if (!change5.consumed && Math.abs(Offset.getDistance(Offset.minus(position, change6.position))) <= slop) {
                    i3++;
                } else {
                    resetState(true);
                    break;
                }
            }
            return;
        }
        if (pointerEventPass == PointerEventPass.Final) {
            // In the Final pass, a consumed change other than the candidate cancels the indirect
            // press.
            if (this.swipeCandidate != null) {
                int size4 = arrayList.size();
                int i4 = 0;
                while (true) {
                    if (i4 >= size4) {
                        break;
                    }
                    PointerSample change7 = (PointerSample) arrayList.get(i4);
                    if (change7.consumed && change7 != this.swipeCandidate) {
                        resetState(true);
                        break;
                    }
                    i4++;
                }
            }
            // "recognized" lasts only from the Main pass that clicked until the Final pass of the
            // same frame.
            if (ObjectsUtil.areEqual(state, "recognized")) {
                state = "idle";
            }
        }
    }

    // Drops the pending indirect or direct press and returns to idle.
    public final void resetState(boolean indirect) {
        // True selects the indirect track and false the direct one; the shared state returns to
        // "idle" either way, so cancelling one track also ends a "waiting" state set by the other.
        if (indirect) {
            this.swipeCandidate = null;
        } else {
            this.tapCandidate = null;
        }
        handleCancel(indirect);
        state = "idle";
    }

    @Override // unnamed.PressableNode
    public final void onPointerUpdate(PointerEvent2 pointerEvent, PointerEventPass pointerEventPass, long size) {
        boolean cancel;
        // The base class handles the event before this class looks at the pass.
        super.onPointerUpdate(pointerEvent, pointerEventPass, size);
        if (pointerEventPass != PointerEventPass.Main) {
            if (pointerEventPass == PointerEventPass.Final) {
                if (this.tapCandidate != null) {
                    List changes = pointerEvent.changes;
                    int count = changes.size();
                    int i = 0;
                    while (true) {
                        if (i >= count) {
                            cancel = false;
                            break;
                        }
                        PointerInputChange pointerInputChange = (PointerInputChange) changes.get(i);
                        if (pointerInputChange.isConsumed() && pointerInputChange != this.tapCandidate) {
                            cancel = true;
                            break;
                        }
                        i++;
                    }
                    if (cancel) {
                        resetState(false);
                    }
                }
                if (ObjectsUtil.areEqual(state, "recognized")) {
                    state = "idle";
                    return;
                }
                return;
            }
            return;
        }
        // When a direct press is pending, this event either completes it or may cancel it.
        if (this.tapCandidate != null) {
            List changes2 = pointerEvent.changes;
            int size2 = changes2.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size2) {
                    break;
                }
                PointerInputChange pointerInputChange3 = (PointerInputChange) changes2.get(i2);
                // A change not going up means the press is still held; then every change is
                // checked, and one that is consumed or outside the bounds widened by
                // extendedTouchPadding cancels the direct press.
                if (!GestureUtils.changedToUp(pointerInputChange3)) {
                    long extended = extendedTouchPadding(size);
                    int size3 = changes2.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        PointerInputChange pointerInputChange2 = (PointerInputChange) changes2.get(i3);
                        if (pointerInputChange2.isConsumed() || HelpUiUtils.isOutOfBounds(pointerInputChange2, size, extended)) {
                            resetState(false);
                            return;
                        }
                    }
                    return;
                }
                i2++;
            }
            ((PointerInputChange) changes2.get(0)).consume();
            if (enabled) {
                state = "recognized";
                PointerInputChange pointerInputChange4 = this.tapCandidate;
                handleRelease(pointerInputChange4.position, false);
                performClick();
            }
            // Cleared regardless of enabled.
            this.tapCandidate = null;
            return;
        }
        // A new direct press starts only when changedToDown reports true for the event; the first
        // change is taken and consumed.
        if (GestureUtils.changedToDown(pointerEvent, true)) {
            PointerInputChange pointerInputChange5 = (PointerInputChange) pointerEvent.changes.get(0);
            pointerInputChange5.consume();
            this.tapCandidate = pointerInputChange5;
            // A disabled node still stores and consumes the press but sets no state and gives no
            // press feedback.
            if (enabled) {
                state = "waiting";
                handlePress(pointerInputChange5);
            }
        }
    }
}
