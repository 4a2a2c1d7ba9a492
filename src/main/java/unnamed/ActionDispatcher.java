/*
 * Bundles many small deferred actions behind one no-argument invoke. The kind field picks a branch
 * of the switch, and first and second are the two captured operands, cast inside that branch to
 * the types it expects. Most branches perform a side effect and return KotlinUnit.INSTANCE. Some
 * return a value instead, such as a binding, a rect, a path result, a Wrapper or a Match. The
 * generic constructor accepts any kind, and the two typed constructors set kind to 28 or 22. Each
 * kind must therefore be paired with operands of its branch's types, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.PowerManager;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

import tk.gardetor.CloneRecoveryWake;
import tk.gardetor.ui.AlarmActivity;

public final class ActionDispatcher implements ColorList {
    /**
     * Matched against cases 0 through 28 in invoke; every other value, negative ones included,
     * runs the default branch, which unregisters a receiver.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public ActionDispatcher(Owner owner, SpanEntry linkRange, ActivityContext activityContext) {
        this.kind = 28;
        this.first = linkRange;
        this.second = activityContext;
    }

    public ActionDispatcher(NavigatorBackStack navigatorBackStack, NavBackStackEntry entry, boolean z) {
        this.kind = 22;
        this.first = navigatorBackStack;
        this.second = entry;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Shared locals: objectLocation stays null unless the case 14 search finds the object, and
        // index counts the transforms run in case 8.
        ObjectLocation objectLocation = null;
        int index = 0;
        switch (i) {
            case 0:
                AlarmActivity alarmActivity = (AlarmActivity) this.first;
                AlarmUiModel alarmUiModel = (AlarmUiModel) this.second;
                alarmActivity.sendAction("tk.gardetor.ACTION_SNOOZE", alarmUiModel.snoozeMinutes);
                return KotlinUnit.INSTANCE;
            case 1:
                // Returns whatever ComposeHostView.handleKey returns, not Unit.
                return ComposeHostView.handleKey((ComposeHostView) this.first, (KeyEvent) this.second);
            case 2:
                TouchState touchState = (TouchState) this.first;
                TouchContext touchContext = (TouchContext) this.second;
                ScrollValue scrollValue = touchState.horizontal;
                ScrollValue scrollValue2 = touchState.vertical;
                Float f = touchState.lastHorizontal;
                Float f2 = touchState.lastVertical;
                float f3 = 0.0f;
                // Each axis delta is the current scroll value minus the last stored one, or 0 when
                // the axis or its last value is null; a current 130 after a stored 100 gives 30.
                float floatValue = (scrollValue == null || f == null) ? 0.0f : ((Number) scrollValue.value.invoke()).floatValue() - f.floatValue();
                if (scrollValue2 != null && f2 != null) {
                    f3 = ((Number) scrollValue2.value.invoke()).floatValue() - f2.floatValue();
                }
                // Bounds, trackers and invalidation run only when at least one axis moved; the
                // last values further down are stored either way.
                if (floatValue != 0.0f || f3 != 0.0f) {
                    int indexOf = touchContext.indexOf(touchState.nodeId);
                    Slot slot = (Slot) touchContext.getSlots().get(touchContext.firstTrackedId);
                    if (slot != null) {
                        // An IllegalStateException while computing or applying the bounds is
                        // dropped, so the second node, the view invalidation and the tracker
                        // updates still run.
                        try {
                            AccessibilityNodeInfoCompat accessibilityNode = touchContext.firstTrackedNode;
                            if (accessibilityNode != null) {
                                Rect boundsOf = touchContext.boundsOf(slot);
                                accessibilityNode.info.setBoundsInScreen(boundsOf);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    Slot slot2 = (Slot) touchContext.getSlots().get(touchContext.secondTrackedId);
                    if (slot2 != null) {
                        try {
                            AccessibilityNodeInfoCompat accessibilityNode2 = touchContext.secondTrackedNode;
                            if (accessibilityNode2 != null) {
                                Rect boundsOf2 = touchContext.boundsOf(slot2);
                                accessibilityNode2.info.setBoundsInScreen(boundsOf2);
                            }
                        } catch (IllegalStateException e2) {
                        }
                    }
                    touchContext.view.invalidate();
                    Slot slot3 = (Slot) touchContext.getSlots().get(indexOf);
                    if (slot3 != null) {
                        SemanticNode semanticsItem = slot3.item;
                        if (semanticsItem != null) {
                            LayoutNode slotNode = semanticsItem.layoutNode;
                            if (slotNode != null) {
                                // An axis is recorded under the moved node's index only when that
                                // axis exists, and the node is invalidated only when its slot,
                                // item and layout node are all present.
                                if (scrollValue != null) {
                                    touchContext.xTracker.record(indexOf, scrollValue);
                                }
                                if (scrollValue2 != null) {
                                    touchContext.yTracker.record(indexOf, scrollValue2);
                                }
                                touchContext.invalidateNode(slotNode);
                            }
                        }
                    }
                }
                // Storing the value read now makes the next delta measure movement since this
                // call; the value is read again here rather than reused from the delta step.
                if (scrollValue != null) {
                    touchState.lastHorizontal = (Float) scrollValue.value.invoke();
                }
                if (scrollValue2 != null) {
                    touchState.lastVertical = (Float) scrollValue2.value.invoke();
                }
                return KotlinUnit.INSTANCE;
            case 3:
                ((TaskJob) this.first).complete(this.second);
                return KotlinUnit.INSTANCE;
            case 4:
                ((AnytimeConnection) this.first).logMessage((String) this.second + " dropped");
                return KotlinUnit.INSTANCE;
            case 5:
                ((PresenterHolder) this.first).colors = (ColorList) this.second;
                return KotlinUnit.INSTANCE;
            case 6:
                SizeMeasurer sizeMeasurer = (SizeMeasurer) this.first;
                MeasuredItem measuredItem = (MeasuredItem) this.second;
                // Measures with the density and layout direction taken from the item itself and
                // caches the result on the measurer.
                sizeMeasurer.measureResult = sizeMeasurer.layoutPolicy.measure(measuredItem.densitySource.getDensity(), measuredItem.getLayoutDirection(), measuredItem);
                return KotlinUnit.INSTANCE;
            case 7:
                AbstractFlowSource abstractFlowSource = (AbstractFlowSource) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                Group group = abstractFlowSource.scope;
                // Removal and the emptiness test share the group's lock, so onEmpty runs only for
                // the call that removes the last member; removing an absent subscriber does
                // nothing.
                synchronized (group.lock) {
                    if (group.members.remove(subscriber) && group.members.isEmpty()) {
                        group.onEmpty();
                    }
                }
                return KotlinUnit.INSTANCE;
            case 8:
                Owner owner = (Owner) this.first;
                Binding binding = (Binding) this.second;
                // With an owner, every transform runs in list order on a TwoStateHolder seeded
                // with owner.binding. The outcome is written back to the owner and returned unless
                // it is null, in which case the captured binding is returned. With no transforms,
                // the stored binding is written back unchanged.
                if (owner != null) {
                    java.util.List tieredResolver = owner.transforms;
                    boolean isEmpty = tieredResolver.isEmpty();
                    Binding binding2 = owner.binding;
                    if (!isEmpty) {
                        TwoStateHolder twoStateHolder = new TwoStateHolder(binding2);
                        int size = tieredResolver.size();
                        for (; index < size; index++) {
                            ((ComposeLambda2) tieredResolver.get(index)).invoke(twoStateHolder);
                        }
                        binding2 = twoStateHolder.current;
                    }
                    owner.binding = binding2;
                    if (binding2 != null) {
                        binding = binding2;
                    }
                }
                return binding;
            case 9:
                ColorList colorList = (ColorList) this.first;
                NodeCoordinator coordinatesRef = (NodeCoordinator) this.second;
                // A non-null rect from the supplier wins; otherwise the rect starts at offset 0
                // with the coordinator's size, or the result is null when its layout node is
                // detached.
                if (colorList != null) {
                    FloatRect floatRect = (FloatRect) colorList.invoke();
                    if (floatRect != null) {
                        return floatRect;
                    }
                }
                NodeCoordinator coordinatesRef2 = coordinatesRef;
                if (!coordinatesRef2.layoutNode.isAttached) {
                    coordinatesRef2 = null;
                }
                return coordinatesRef2 != null ? GlucoseUtils.rectOf(0L, Checks.toFloatSize(coordinatesRef2.size)) : null;
            case 10:
                ((Pipeline) this.first).events.dispatch((Event) this.second);
                return KotlinUnit.INSTANCE;
            case 11:
                Session session = (Session) this.first;
                UUID uuid = (UUID) this.second;
                androidx.work.impl.WorkDatabase transaction = session.database;
                // The UUID is written between begin and commit, and end runs in finally, so a
                // throwing update ends without commit and propagates before notifyChange is
                // reached.
                transaction.begin();
                try {
                    String uuid2 = uuid.toString();
                    SessionUpdates.setSessionUuid(session, uuid2);
                    transaction.commit();
                } finally {
                    transaction.end();
                }
                Notifier.notifyChange(session.config, session.database, session.schedulers);
                return KotlinUnit.INSTANCE;
            case 12:
                ComposeLambda2 composeLambda2 = (ComposeLambda2) this.first;
                IntHolder intHolder = (IntHolder) this.second;
                // Steps the index through 0 to 4 and wraps, so 4 becomes 0, then passes the new
                // index to the callback when one is present.
                intHolder.setIndex((intHolder.getIndex() + 1) % 5);
                if (composeLambda2 != null) {
                    composeLambda2.invoke(Integer.valueOf(intHolder.getIndex()));
                }
                return KotlinUnit.INSTANCE;
            case 13:
                return CloneRecoveryWake.handleWakeLock((CloneRecoveryWake) this.first, (PowerManager.WakeLock) this.second);
            case 14:
                Cursor2 cursor2 = (Cursor2) this.first;
                Object obj = this.second;
                Composer2 composer2 = cursor2.composer;
                SlotGroupTable groupTable = composer2.groupTable;
                // Matches compare by identity, and a Reference2 also matches when its value field
                // is the object; the reader is closed in finally even when the search stops early.
                SlotReader reader = groupTable.openReader();
                try {
                    // Finds the first group whose node or one of whose slots holds the object
                    search:
                    for (int groupIndex = 0; groupIndex < groupTable.groupsSize; groupIndex++) {
                        if (reader.isNode(groupIndex)) {
                            Object node = reader.node(groupIndex);
                            Reference2 nodeRef = node instanceof Reference2 ? (Reference2) node : null;
                            if (node == obj || (nodeRef != null ? nodeRef.value : null) == obj) {
                                objectLocation = new ObjectLocation(groupIndex, null);
                                break search;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = ModificationChecks.anchorOf(groups, groupIndex);
                        int nextGroup = groupIndex + 1;
                        // The slot count is the fifth int of the next group's five-int record, or
                        // the reader's slotsSize for the last group, minus this group's slotStart
                        // from anchorOf.
                        int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - slotStart;
                        for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                            Object slotValue = reader.groupGet(groupIndex, slotIndex);
                            Reference2 slotRef = slotValue instanceof Reference2 ? (Reference2) slotValue : null;
                            if (slotValue == obj || (slotRef != null ? slotRef.value : null) == obj) {
                                objectLocation = new ObjectLocation(groupIndex, slotIndex);
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }
                List path;
                // When the object is found, a second reader collects the parent nodes for that
                // group and slot, and the composer's current node is appended. Otherwise the path
                // is empty. Both cases return the path together with the composition.
                if (objectLocation != null) {
                    int locationGroup = objectLocation.group;
                    Integer locationSlot = objectLocation.dataOffset;
                    SlotReader reader2 = groupTable.openReader();
                    ArrayList parents;
                    try {
                        parents = CatalogFactory.collectParentNodes(reader2, locationGroup, locationSlot);
                    } finally {
                        reader2.close();
                    }
                    path = CollectionUtils.plus(parents, composer2.getNode());
                } else {
                    path = EmptyList.INSTANCE;
                }
                return new Result2(path, composer2.composition);
            case 15:
                ((ObjectValueHolder) this.first).value = ((FocusTargetNode) this.second).fetchFocusProperties();
                return KotlinUnit.INSTANCE;
            case 16:
                ((ObjectValueHolder) this.first).value = NodeUtils.collect((Source) this.second, DefaultOptions.DEFAULT);
                return KotlinUnit.INSTANCE;
            case 17:
                ((Dispatcher) this.first).dispatch((BaseProvider) this.second);
                return KotlinUnit.INSTANCE;
            case 18:
                List list = (List) this.first;
                MutableState2 mutableState2 = (MutableState2) this.second;
                // Advances through the list's indices and wraps, so with three items 2 becomes 0;
                // an empty list makes the modulus divide by zero and throw ArithmeticException.
                mutableState2.setValue(Integer.valueOf((((Number) mutableState2.getValue()).intValue() + 1) % list.size()));
                return KotlinUnit.INSTANCE;
            case 19:
                LayoutNode uiNode = (LayoutNode) this.first;
                ObjectValueHolder objectValueHolder = (ObjectValueHolder) this.second;
                NodeChain nodeChain = uiNode.nodes;
                // Only nodes whose kindSet has the 8 bit are visited, and the same bit in the
                // sentinel's aggregate set lets the whole chain be skipped when no node has it.
                if ((nodeChain.sentinel.aggregateChildKindSet & 8) != 0) {
                    for (BaseProvider baseProvider = nodeChain.head; baseProvider != null; baseProvider = baseProvider.child) {
                        if ((baseProvider.kindSet & 8) != 0) {
                            BaseProvider baseProvider2 = baseProvider;
                            NodeStack nodeStack = null;
                            // Walks each matching node and its delegates without recursion. A
                            // DelegateNode with exactly one matching delegate continues straight
                            // into it. When there are several, all are pushed onto a NodeStack
                            // created on first need and popped one at a time.
                            while (baseProvider2 != null) {
                                if (baseProvider2 instanceof ModifierNode2) {
                                    ModifierNode2 modifierNode2 = (ModifierNode2) baseProvider2;
                                    // A clearing node puts a fresh configuration in the holder, so
                                    // anything gathered before it is no longer reachable from the
                                    // holder.
                                    if (modifierNode2.clearsDescendants()) {
                                        SemanticsConfiguration flagState = new SemanticsConfiguration();
                                        objectValueHolder.value = flagState;
                                        flagState.isClearingSemantics = true;
                                    }
                                    // This cast assumes the holder already holds a SemanticsConfiguration.
                                    if (modifierNode2.mergesDescendants()) {
                                        ((SemanticsConfiguration) objectValueHolder.value).isMergingSemanticsOfDescendants = true;
                                    }
                                    modifierNode2.applyTo((ResultCallback3) objectValueHolder.value);
                                } else if ((baseProvider2.kindSet & 8) != 0 && (baseProvider2 instanceof DelegateNode)) {
                                    int i7 = 0;
                                    for (BaseProvider baseProvider3 = ((DelegateNode) baseProvider2).delegate; baseProvider3 != null; baseProvider3 = baseProvider3.child) {
                                        if ((baseProvider3.kindSet & 8) != 0) {
                                            i7++;
                                            if (i7 == 1) {
                                                baseProvider2 = baseProvider3;
                                            } else {
                                                if (nodeStack == null) {
                                                    nodeStack = new NodeStack(new BaseProvider[16]);
                                                }
                                                if (baseProvider2 != null) {
                                                    nodeStack.add(baseProvider2);
                                                    baseProvider2 = null;
                                                }
                                                nodeStack.add(baseProvider3);
                                            }
                                        }
                                    }
                                    if (i7 == 1) {
                                        continue;
                                    }
                                }
                                baseProvider2 = NodeUtils.popLast(nodeStack);
                            }
                        }
                    }
                }
                return KotlinUnit.INSTANCE;
            case 20:
                Scope scope = (Scope) this.first;
                SavedStateHolder request = (SavedStateHolder) this.second;
                // Builds the Wrapper with an empty map between the scope and the request.
                return new Wrapper(scope, EmptyMap.INSTANCE, request);
            case 21:
                ((ComposeLambda2) this.first).invoke((Event2) this.second);
                return KotlinUnit.INSTANCE;
            case 22:
                NavigatorBackStack navigatorBackStack = (NavigatorBackStack) this.first;
                NavBackStackEntry entry = (NavBackStackEntry) this.second;
                // Under the lock the back stack becomes a new list of the entries before the first
                // one equal to entry, so entry and all later ones drop out; [A, B, C] with B gives
                // [A]. An absent entry leaves a copy of the whole list.
                synchronized (navigatorBackStack.lock) {
                    MutableStateFlow2 state = navigatorBackStack.backStackFlow;
                    Iterable iterable = (Iterable) state.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (ObjectsUtil.areEqual((NavBackStackEntry) obj2, entry)) {
                            break;
                        }
                        arrayList.add(obj2);
                    }
                    state.setValue(arrayList);
                }
                return KotlinUnit.INSTANCE;
            case 23:
                ResourceHolder resourceHolder = (ResourceHolder) this.first;
                Runnable callback = (Runnable) this.second;
                // The callback runs only when the counter reads 0 at this moment; otherwise
                // nothing happens.
                if (((Counter2) resourceHolder.counter).get() == 0) {
                    callback.run();
                }
                return KotlinUnit.INSTANCE;
            case 24:
                ((BackGestureController) this.first).state2 = (Action) this.second;
                return KotlinUnit.INSTANCE;
            case 25:
                PropertySet hashSlots = (PropertySet) this.first;
                Visitor2 visitor2 = (Visitor2) this.second;
                // Reads one 64-bit metadata word per eight value slots, paired by position with
                // the values array.
                Object[] objArr = hashSlots.values;
                long[] jArr = hashSlots.metadata;
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i8 = 0;
                    while (true) {
                        long j = jArr[i8];
                        // A word is skipped only when each of its bytes has the high bit set and
                        // the low bit clear; otherwise every byte below 128 marks a slot whose
                        // value is visited.
                        if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // Words before the last scan 8 bytes, and the word at index length
                            // scans 7. For example, five metadata words give length 3 and scans of
                            // 8, 8, 8 and 7 bytes, after which the loop stops.
                            int i9 = 8 - ((~(i8 - length)) >>> 31);
                            for (int i10 = 0; i10 < i9; i10++) {
                                if ((255 & j) < 128) {
                                    // Byte k of word w maps to value slot w times 8 plus k.
                                    visitor2.visit(objArr[(i8 << 3) + i10]);
                                }
                                j >>= 8;
                            }
                            if (i9 != 8) {
                                break;
                            }
                        }
                        if (i8 == length) {
                            break;
                        }
                        i8++;
                    }
                }
                return KotlinUnit.INSTANCE;
            case 26:
                PatternHolder patternHolder2 = (PatternHolder) this.first;
                String str = (String) this.second;
                Matcher matcher = patternHolder2.pattern.matcher(str);
                // Searches from index 0 for the first match anywhere in the string, returning null
                // when there is none and otherwise a Match over this matcher and the input.
                if (!matcher.find(0)) {
                    return null;
                }
                return new Match(matcher, str);
            case 27:
                NetworkListener networkListener = (NetworkListener) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // Under the shared lock the listener is removed; only when none remain is the
                // shared callback unregistered and pending, cache and registered reset.
                synchronized (NetworkCallbacks.lock) {
                    Map map = NetworkCallbacks.listeners;
                    map.remove(networkListener);
                    if (map.isEmpty()) {
                        AppContext appContext = AppContext.get();
                        int level = NetworkLog.LEVEL;
                        appContext.getClass();
                        connectivityManager.unregisterNetworkCallback(NetworkCallbacks.callback);
                        NetworkCallbacks.pending = null;
                        NetworkCallbacks.cache = null;
                        NetworkCallbacks.registered = false;
                    }
                }
                return KotlinUnit.INSTANCE;
            case 28:
                SpanEntry linkRange = (SpanEntry) this.first;
                ActivityContext activityContext = (ActivityContext) this.second;
                Link link = (Link) linkRange.item;
                // Only UrlLink items are opened. A missing activity is rethrown as
                // IllegalArgumentException naming the URL. The outer catch drops that and any
                // other IllegalArgumentException from the block, so a failed open quietly returns
                // Unit.
                if (link instanceof UrlLink) {
                    try {
                        String url = ((UrlLink) link).url;
                        try {
                            activityContext.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e3) {
                            throw new IllegalArgumentException(Helpers.joinThreeStrings("Can't open ", url, "."), e3);
                        }
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return KotlinUnit.INSTANCE;
            default:
                Receiver receiver = (Receiver) this.first;
                Context context = (Context) this.second;
                // The flag stops a second call from unregistering again, and it is cleared only
                // after unregisterReceiver returns normally.
                if (receiver.registered) {
                    context.unregisterReceiver(receiver);
                    receiver.registered = false;
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
