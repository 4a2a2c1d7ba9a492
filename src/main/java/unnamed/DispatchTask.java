/*
 * Runs one of many small actions from a single invoke(), picking the branch by the kind fixed at
 * construction. The payload is cast to the type that branch expects, so a payload of the wrong
 * type fails with ClassCastException. Branches that act only for their side effects return
 * KotlinUnit.INSTANCE; the rest return a computed object, a Boolean, or null. The largest branches
 * are the window-size lookup, which searches the view's context chain, and the focus restore. The
 * focus restore reconciles pending and active focus scopes and then walks node trees for a focus
 * target.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import tk.gardetor.ui.AlarmActivity;

public final class DispatchTask implements ColorList {
    /**
     * Branch selector: 0 to 28 pick the matching case, and any other value falls through to the
     * saved-state branch.
     */
    public final int kind;
    /**
     * Single argument for the chosen branch; the type it must have differs per kind.
     */
    public final Object payload;

    public DispatchTask(int kind_, Object payload_) {
        this.kind = kind_;
        this.payload = payload_;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Starts at zero. Cases 3 and 16 compare it with zero, so their fallback result is false,
        // while cases 6 and 20 use it as their loop counter.
        int index = 0;
        Context context = null;
        Object result = null;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                AlarmActivity activity = (AlarmActivity) payload;
                AlarmState alarmState = AlarmActivity.sharedState;
                // Dismisses the alarm through the activity with no extra argument; the shared
                // state read just above is not passed on.
                activity.performAction("tk.gardetor.ACTION_DISMISS", null);
                return unit;
            }
            case 1:
                AppUtils.process((ActionTarget) payload);
                return unit;
            case 2: {
                ((CompatNode) payload).element.getClass();
                throw new ClassCastException();
            }
            case 3:
                // Positive values give true, while zero, negatives and NaN fail the comparison and
                // give false. Example: 0.5F gives true and -1.0F gives false.
                return ((Number) ((ValueHolder) payload).getValue()).floatValue() > 0.0F ? true : index != 0;
            case 4:
                // Hands back the payload itself, only cast.
                return (CachedValue) payload;
            case 5: {
                IntStateCell counter = (IntStateCell) payload;
                tk.gardetor.AppEvents.record(3, 6, 0L);
                // The event is recorded first, then the cell is read and written back with the old
                // value plus one.
                counter.set(counter.get() + 1);
                return unit;
            }
            case 6: {
                ConfigRegistry registry = (ConfigRegistry) payload;
                HashMap map = new HashMap<>();
                ArrayList groups = registry.groups;
                int size = groups.size();
                // Groups are read in list order and entries in their own order, and putIfAbsent
                // keeps the first value per key: group one with a=1 and group two with a=2 yield
                // a=1. HashMap.putIfAbsent does replace a null value, so a later non-null value
                // for that key wins.
                while (index < size) {
                    Object group = groups.get(index);
                    index++;
                    for (ConfigEntry entry : (List<ConfigEntry>) ((EntryGroup) group).entries) {
                        map.putIfAbsent(entry.key, entry.value);
                    }
                }
                return map;
            }
            case 7: {
                ColorList callback = ((CallbackHolder) payload).callback;
                // Without a callback nothing runs, but the result is still TRUE.
                if (callback != null) {
                    callback.invoke();
                }
                return Boolean.TRUE;
            }
            case 8: {
                WindowSizeSource source = (WindowSizeSource) payload;
                boolean sizeUnset = PackedSize.valuesEqual(0L, 0L);
                View view = source.view;
                // Only when sizeUnset holds does the code measure the window; otherwise it returns
                // a zero pixel size.
                if (sizeUnset) {
                    Context viewContext = view.getContext();
                    ContextWrapper wrapper;
                    // look for the Activity, service or application behind the view's context
                    for (Context candidate = viewContext; candidate instanceof ContextWrapper; candidate = wrapper.getBaseContext()) {
                        // An activity, input method service or application ends the search. The
                        // loop also stops at the first context that is not a wrapper or whose base
                        // is null, which leaves result null.
                        if (candidate instanceof Activity || candidate instanceof InputMethodService
                                || candidate instanceof Application) {
                            context = candidate;
                            result = context;
                            break;
                        }
                        wrapper = (ContextWrapper) candidate;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (result != null) {
                        WindowMetricsProvider.INSTANCE.getClass();
                        WindowMetricsSource metricsSource = WindowMetricsSource.INSTANCE;
                        MetricsConfig config = WindowMetricsSource.config;
                        config.getClass();
                        int sdk = Build.VERSION.SDK_INT;
                        // The metrics helper is chosen by SDK level: 34 and up, then 30 and up,
                        // then the legacy helper for older releases.
                        WindowMetricsData metrics = (sdk >= 34 ? Api34MetricsHelper.INSTANCE
                                : sdk >= 30 ? Api30MetricsHelper.INSTANCE : LegacyMetricsHelper.INSTANCE)
                                .currentWindowMetrics(context, config.densityHelper);
                        int width = metrics.getBounds().width();
                        // Width goes in the high 32 bits and height in the low 32. The mask stops
                        // a negative int height from sign-extending into the width half. Example:
                        // 1080 by 2400 packs as (1080L << 32) | 2400.
                        long sizePx = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
                        // The dp size is derived from this pixel size using the density of the
                        // context found above.
                        long sizeDp = CoroutineLauncher.densityOf(context).toDpSize(Checks.toFloatSize(sizePx));
                        return new WindowDimensions(sizePx, sizeDp);
                    }
                    // Without a suitable context, the configuration's dp screen size is used and
                    // turned into pixels with the view context's density.
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    DensityProvider density = CoroutineLauncher.densityOf(viewContext);
                    long sizeDp = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
                    long size = density.toSize(sizeDp);
                    // The packed size holds float bits, width in the high half and height in the
                    // low half. Each is read as a float, truncated to int, and repacked like the
                    // metrics path. Example: 1080.6 becomes 1080.
                    int width = (int) Float.intBitsToFloat((int) (size >> 32));
                    long sizePx = 0xffffffffL & (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) | (long) width << 32;
                    return new WindowDimensions(sizePx, sizeDp);
                }
                // With sizeUnset false, the pixel size stays 0 and the dp size is taken from that
                // zero size.
                long sizeDp = CoroutineLauncher.densityOf(view.getContext()).toDpSize(Checks.toFloatSize(0L));
                return new WindowDimensions(0L, sizeDp);
            }
            case 9:
                // ":memory:" is SQLite's name for a database kept only in memory, with no file
                // behind it.
                return ((DatabaseOpener) payload).open(":memory:");
            case 10: {
                AnimationDriver selectionRegistrarManager = (AnimationDriver) payload;
                AnimationRun state = selectionRegistrarManager.current;
                // The old run's job is cancelled before the field is overwritten, so it does not
                // keep running unreferenced. A fresh run then comes from the factory and progress
                // restarts at 0.
                if (state.job.isActive()) {
                    state.job.cancel(null);
                }
                selectionRegistrarManager.current = (AnimationRun) selectionRegistrarManager.factory.invoke();
                selectionRegistrarManager.progress = 0.0f;
                return unit;
            }
            case 11:
                // Returns whatever requestFocus reports for the requester's target node.
                return FocusTargetNode.requestFocus(((FocusRequesterNode) payload).target);
            case 12: {
                FocusTargetNode focusTarget = (FocusTargetNode) payload;
                focusTarget.invalidate();
                return unit;
            }
            case 13: {
                OpenHelperConfig spec = (OpenHelperConfig) payload;
                Context ctx = spec.context;
                String name = spec.name;
                SQLiteOpenHelper helper;
                // Only a named database goes into the no-backup files directory, under an absolute
                // path. requireNonNull throws NullPointerException if that directory is
                // unavailable. A null name is passed to the helper unchanged.
                if (name != null && spec.useNoBackupDirectory) {
                    File file = new File(Objects.requireNonNull(ctx.getNoBackupFilesDir()), name);
                    helper = new DatabaseOpenHelper(ctx, file.getAbsolutePath(), new DatabaseRef(29), spec.callback, spec.allowDataLossOnRecovery);
                } else {
                    helper = new DatabaseOpenHelper(ctx, spec.name, new DatabaseRef(29), spec.callback, spec.allowDataLossOnRecovery);
                }
                // Write-ahead logging is set before the helper is returned, so the caller receives
                // it already configured.
                helper.setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled);
                return helper;
            }
            case 14: {
                FocusScope scope = (FocusScope) payload;
                // Nothing happens unless scopes are pending. When some are, pending is cleared at
                // the end whatever the outcome.
                ArrayList pending = FocusScope.pendingScopes;
                if (!pending.isEmpty()) {
                    // The newest active scope joins the pending ones so it is also checked as a
                    // candidate.
                    FocusScope last = (FocusScope) CollectionUtils.lastOrNull(FocusScope.activeScopes);
                    if (last != null) {
                        pending.add(last);
                    }
                    // keep attached scopes whose ancestors are all visible
                    ArrayList candidates = new ArrayList<>(pending.size());
                    int size = pending.size();
                    for (int i = 0; i < size; i++) {
                        Object current = pending.get(i);
                        FocusScope ancestor = (FocusScope) current;
                        // A scope's own visibility is not checked here. The do-while climbs from
                        // its parent: it adds the scope when it runs out of parents and drops it
                        // at the first parent that is not visible.
                        if (ancestor.isAttached) {
                            do {
                                if (ancestor == null) {
                                    candidates.add(current);
                                    break;
                                }
                                ancestor = (FocusScope) ScopeTree.parentOf(ancestor);
                            } while (ancestor == null || ancestor.visible);
                        }
                    }
                    if (!candidates.isEmpty()) {
                        int candidateCount = candidates.size();
                        int i = 0;
                        Object found;
                        // Picks the first candidate that is itself visible, or null if none is.
                        while (true) {
                            if (i >= candidateCount) {
                                found = null;
                                break;
                            }
                            found = candidates.get(i);
                            if (((FocusScope) found).visible) {
                                break;
                            }
                            i++;
                        }
                        FocusScope target = (FocusScope) found;
                        List ordered;
                        if (target != null) {
                            // The ancestor visit may set matched. When it does, innermost replaces
                            // the target, which can then be null and yields an empty list.
                            kotlin.jvm.internal.Ref.BooleanRef matched = new kotlin.jvm.internal.Ref.BooleanRef();
                            kotlin.jvm.internal.Ref.ObjectRef innermost = new kotlin.jvm.internal.Ref.ObjectRef();
                            ScopeTree.visitAncestors(target, new MultiCallback(12, matched, innermost));
                            if (matched.element) {
                                target = (FocusScope) innermost.element;
                            }
                            if (target != null) {
                                ordered = target.collectScopes();
                            } else {
                                ordered = EmptyList.INSTANCE;
                            }
                        } else {
                            ordered = EmptyList.INSTANCE;
                        }
                        // Focus work only happens when the new scope list differs from the active
                        // one.
                        if (!ordered.equals(FocusScope.activeScopes)) {
                            // request focus in the first newly added focusable scope
                            int orderedCount = ordered.size();
                            int focused = 0;
                            for (int j = 0; j < orderedCount; j++) {
                                FocusScope candidate = (FocusScope) ordered.get(j);
                                // Only scopes that are new to the active list and focusable are
                                // tried, and only while nothing has been handled yet in this pass.
                                if (!FocusScope.activeScopes.contains(candidate) && candidate.focusable && focused == 0) {
                                    BaseProvider self = candidate.node;
                                    NodeStack stack = null;
                                    // First the candidate's own node and its delegates are tried.
                                    // A FocusTargetNode gets focus; a delegating node with one 0x400
                                    // delegate continues into it, and with several they go on a
                                    // stack to be tried in turn.
                                    while (true) {
                                        // With no node left from the own-node walk, the search
                                        // moves on to the descendants of the candidate's node.
                                        if (self == null) {
                                            if (!candidate.node.isAttached()) {
                                                ArgumentUtils.throwIllegalState("visitChildren called on an unattached node");
                                            }
                                            NodeStack branches = new NodeStack(new BaseProvider[16]);
                                            BaseProvider root = candidate.node;
                                            BaseProvider firstChild = root.child;
                                            // A root with no child link has its children added
                                            // through addChildrenTo; otherwise only the head of
                                            // its child chain is pushed.
                                            if (firstChild == null) {
                                                NodeUtils.addChildrenTo(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            outer: while (true) {
                                                // Branches are removed from the end, so the most
                                                // recently pushed one is searched first.
                                                int remaining = branches.size;
                                                if (remaining == 0) {
                                                    break;
                                                }
                                                remaining--;
                                                BaseProvider next = (BaseProvider) branches.removeAt(remaining);
                                                // Without the bit in the aggregate set, this node's
                                                // children are queued instead of walking its chain.
                                                if ((next.aggregateChildKindSet & 0x400) == 0) {
                                                    NodeUtils.addChildrenTo(branches, next);
                                                    continue;
                                                }
                                                siblings: while (true) {
                                                    if (next == null) {
                                                        continue outer;
                                                    }
                                                    // The first node in this chain carrying the bit ends
                                                    // the chain walk, whether or not a FocusTargetNode is reached
                                                    // beneath it.
                                                    if ((next.kindSet & 0x400) != 0) {
                                                        NodeStack delegates = null;
                                                        while (next != null) {
                                                            if (next instanceof FocusTargetNode) {
                                                                FocusTargetNode.requestFocus((FocusTargetNode) next);
                                                                break siblings;
                                                            }
                                                            if ((next.kindSet & 0x400) != 0 && next instanceof DelegatingNode) {
                                                                BaseProvider delegate = ((DelegatingNode) next).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        // The first matching delegate becomes next. A second
                                                                        // match moves that one and the new one onto the
                                                                        // delegates stack and clears next. Example: d1 and
                                                                        // d2 both match, next becomes d1, then the stack
                                                                        // receives d1 and d2, matches ends at 2, and the
                                                                        // walk resumes from popOrNull.
                                                                        if (++matches == 1) {
                                                                            next = delegate;
                                                                        } else {
                                                                            if (delegates == null) {
                                                                                delegates = new NodeStack(new BaseProvider[16]);
                                                                            }
                                                                            if (next != null) {
                                                                                delegates.add(next);
                                                                                next = null;
                                                                            }
                                                                            delegates.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                // Exactly one match means the walk descends into
                                                                // that delegate directly.
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            // With zero or several matches, the next node comes
                                                            // from the delegates stack.
                                                            next = NodeUtils.popOrNull(delegates);
                                                        }
                                                        continue outer;
                                                    }
                                                    next = next.child;
                                                }
                                                // This is only reached through break siblings, after
                                                // a FocusTargetNode got focus.
                                                break;
                                            }
                                        } else {
                                            if (!(self instanceof FocusTargetNode)) {
                                                // The own-node walk follows a single matching
                                                // delegate and pushes several onto the stack. Once a
                                                // node is used up, popOrNull supplies the next one;
                                                // when that yields null, the descendant search above
                                                // takes over.
                                                if ((self.kindSet & 0x400) != 0 && self instanceof DelegatingNode) {
                                                    BaseProvider delegate = ((DelegatingNode) self).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                self = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new NodeStack(new BaseProvider[16]);
                                                                }
                                                                if (self != null) {
                                                                    stack.add(self);
                                                                    self = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                self = NodeUtils.popOrNull(stack);
                                                continue;
                                            }
                                            FocusTargetNode.requestFocus((FocusTargetNode) self);
                                        }
                                        // Set once the search for this candidate ends, whether or
                                        // not a focus target was reached, so the first new
                                        // focusable scope stops all further tries.
                                        focused = 1;
                                        break;
                                    }
                                }
                            }
                            ArrayList active = FocusScope.activeScopes;
                            int activeCount = active.size();
                            for (int j = 0; j < activeCount; j++) {
                                FocusScope previous = (FocusScope) active.get(j);
                                if (!ordered.contains(previous)) {
                                    previous.getClass();
                                }
                            }
                            // Focus is cleared through the composition's focus controller only
                            // when no new focusable scope was tried.
                            if (focused == 0) {
                                ((FocusControllerImpl) (FocusController) CompositionLocals.currentValueOf(scope, CompositionLocals.focusController)).clear(8, false, true);
                            }
                            // A copy of the ordered list becomes the active list for the next
                            // comparison.
                            FocusScope.activeScopes = new ArrayList<>(ordered);
                        }
                    }
                    pending.clear();
                }
                return unit;
            }
            case 15: {
                Object systemService = ((View) ((FontRequestKey) payload).target).getContext().getSystemService("input_method");
                // getClass() throws NullPointerException if the service lookup returned null,
                // before the cast is made.
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 16: {
                TaskState state = ((TaskHandle) payload).state;
                // True if the task has not started or has already finished; false only while it is
                // running.
                return !state.isStarted() || state.isFinished() ? true : index != 0;
            }
            case 17: {
                LayoutState layoutState = ((LayoutNode) payload).layoutState;
                // The main pass is always invalidated; the lookahead pass is marked stale only
                // when one exists.
                layoutState.mainPass.invalidated = true;
                LookaheadPass lookahead = layoutState.lookaheadPass;
                if (lookahead != null) {
                    lookahead.stale = true;
                }
                return unit;
            }
            case 18: {
                VisibilityController controller = (VisibilityController) payload;
                // The pending task is cancelled only when the visible state reads false.
                if (!(Boolean) controller.visibleState.getValue()) {
                    PendingTask task = controller.pendingTask;
                    if (task != null) {
                        task.cancel();
                    }
                }
                return unit;
            }
            case 19: {
                ValuesStore store = (ValuesStore) ((StoreOwner) payload).holder.store;
                // An inactive store that was already entered reports an illegal state. Otherwise
                // the store is entered and flagged, so a second entry is caught.
                if (!store.active) {
                    if (store.entered) {
                        ArgumentUtils.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return unit;
            }
            case 20: {
                LocalUpdateTracker tracker = (LocalUpdateTracker) payload;
                // The scheduled flag is reset before the flush begins.
                tracker.scheduled = false;
                HashSet set = new HashSet<>();
                ObjectList removed = tracker.removedNodes;
                if (removed != null) {
                    Object[] items = removed.content;
                    int count = removed.size;
                    // Each removed node is paired with the key at the same index in removedKeys.
                    // Consumers are invalidated only when the node's head is attached.
                    for (int i = 0; i < count; i++) {
                        LayoutNode layoutNode = (LayoutNode) items[i];
                        ObjectList keys = tracker.removedKeys;
                        if (keys == null) {
                            keys = new ObjectList();
                            tracker.removedKeys = keys;
                        }
                        LocalKey key = (LocalKey) keys.get(i);
                        BaseProvider head = layoutNode.nodes.head;
                        if (head.isAttached()) {
                            LocalUpdateTracker.invalidateConsumers(head, key);
                        }
                    }
                    // Nodes and keys are both cleared after the loop, so the same entries are not
                    // processed again.
                    removed.clear();
                    ObjectList keys = tracker.removedKeys;
                    if (keys != null) {
                        keys.clear();
                    }
                }
                ObjectList inserted = tracker.insertedNodes;
                if (inserted != null) {
                    Object[] items = inserted.content;
                    int count = inserted.size;
                    // Inserted nodes use the same index pairing with insertedKeys, but attachment
                    // is checked on the node itself.
                    for (; index < count; index++) {
                        BaseProvider node = (CompatNode) items[index];
                        ObjectList keys = tracker.insertedKeys;
                        if (keys == null) {
                            keys = new ObjectList();
                            tracker.insertedKeys = keys;
                        }
                        LocalKey key = (LocalKey) keys.get(index);
                        if (node.isAttached()) {
                            LocalUpdateTracker.invalidateConsumers(node, key);
                        }
                    }
                    inserted.clear();
                    ObjectList keys = tracker.insertedKeys;
                    if (keys != null) {
                        keys.clear();
                    }
                }
                for (CompatNode compatNode : (HashSet<CompatNode>) set) {
                    compatNode.refreshConsumers();
                }
                return unit;
            }
            case 21:
                return ParcelWriter.createEngine((Context) payload);
            case 22: {
                DrawDispatchNode dispatchToDrawNode = (DrawDispatchNode) payload;
                return dispatchToDrawNode.result;
            }
            case 23: {
                MeasurePassNode traceMeasurePass = (MeasurePassNode) payload;
                return traceMeasurePass.measure();
            }
            case 24: {
                ((ColorList) payload).invoke();
                return unit;
            }
            case 25: {
                SourceHolder holder = (SourceHolder) payload;
                return new SourceWrapper(holder);
            }
            case 26: {
                PositionDispatcher dispatcher = (PositionDispatcher) payload;
                // The pending node is cleared before dispatch. endSection sits in finally, so the
                // trace section closes even when dispatch throws.
                dispatcher.pendingNode = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                    return unit;
                } finally {
                    Trace.endSection();
                }
            }
            case 27: {
                RunConfig config = (RunConfig) payload;
                return new AnimationRun(config);
            }
            case 28: {
                SaveableHolder saved = (SaveableHolder) payload;
                ValueSaver saver = saved.saver;
                Object value = saved.value;
                // Only a non-null value is passed to the saver; a null value reports an illegal
                // state and no saved value is produced.
                if (value != null) {
                    result = saver.save(saved, value);
                } else {
                    ArgumentUtils.throwIllegalState("Value should be initialized");
                }
                return result;
            }
            default: {
                // State is saved into a fresh empty bundle. Null is returned when there is no
                // controller or when nothing was written.
                SavedStateController source = ((SavedStateOwnerDelegate) payload).savedStateController;
                if (source != null) {
                    Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                    source.performSave(bundle);
                    if (!bundle.isEmpty()) {
                        result = bundle;
                    }
                }
                return result;
            }
        }
    }
}
