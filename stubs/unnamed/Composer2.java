// Stand-in for Jetpack Compose's Composer (ComposerImpl, renamed internal): runs composables, keeps remembered slots across recompositions, serves composition locals and records the tree of nodes.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * One composer per composition. A pass walks the composable calls from the root; every group
 * (restart/replace/node group) is matched by key and position against the groups of the previous
 * pass, so the slots a group holds (remembered values, values compared by changed) survive
 * recomposition. Bodies always run (shouldExecute answers true, isSkipping false); a recomposition
 * re-runs the whole composition from its root.
 *
 * <p>One name each: callers using other names point at these. nextSlot/nextValue/readSlot:
 * rememberedValue; updateSlot/storeSlot/storeValue/writeSlot: updateRememberedValue;
 * changedBoolean/changedInt/changedFloat/changedValue/changedObject/changedFlag: changed;
 * changedRef: changedInstance; shouldRun/shouldRecompose: shouldExecute; end(b)/endReplaceGroup(b):
 * endGroup(b); skipGroup/skip: skipCurrentGroup; currentLocals/currentLocalMap/
 * getCurrentCompositionLocalMap: currentCompositionLocalMap; defaultsInvalid()/isDefaultsInvalid():
 * getDefaultsInvalid; compositeKeyHash: compoundKeyHash; every empty-slot marker (EmptyMarker.EMPTY,
 * SharedHolder.defaultTable, ComposerSentinels.EMPTY...): Composer2.EMPTY; a restart scope's
 * updateBlock/updateScope/restartAction: ScopeRecorder.block; the composer's second and third
 * names (ComposerHolder, Composer): Composer2.
 */
public class Composer2 implements RecomposeOwner {
    /** The marker rememberedValue answers for a slot that has no value yet. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /** The composer whose pass is running on this thread (null outside a pass). */
    static Composer2 current;

    /** One group of the slot table. */
    static final class Group {
        final Object key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        boolean isNode;
        ScopeRecorder scope;
        int slotCursor;
        int childCursor;
        boolean fresh;
        long keyHash;
        ArrayList<Object> pendingNodes;

        Group(Object key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    public final RootComposition composition;
    final Group rootGroup = new Group(0, null);
    Group group = rootGroup;
    LocalMap parentLocals = LocalMap.EMPTY;
    final ArrayList<Runnable> sideEffects = new ArrayList<>();
    /** Remembered observers that entered / left the composition during the running pass. */
    final ArrayList<ScopeObserver> entering = new ArrayList<>();
    final ArrayList<ScopeObserver> leaving = new ArrayList<>();

    /** True while the current group is composed for the first time (its nodes must be created). */
    public boolean inserting;
    /** A hash of the keys of the groups from the root to the current one. */
    public long compoundKeyHash;
    public boolean defaultsInvalid;
    /** The coroutine context the composition's effects run in (Compose's applyCoroutineContext): the main thread's dispatcher. */
    public Transformer applyCoroutineContext = MainDispatcherHolder.dispatcher;

    public Composer2(RootComposition composition) {
        this.composition = composition;
    }

    public Composer2() {
        this(null);
    }

    // ---- passes ----

    /** Runs one pass of content(composer, 0) from the root; nodes go under the composition's root. */
    void compose(Object content) {
        Composer2 previous = current;
        current = this;
        try {
            rootGroup.slotCursor = 0;
            rootGroup.childCursor = 0;
            rootGroup.node = composition != null ? composition.root : new LayoutNode();
            rootGroup.isNode = true;
            rootGroup.pendingNodes = new ArrayList<>();
            group = rootGroup;
            rootGroup.fresh = rootGroup.children.isEmpty() && rootGroup.slots.isEmpty();
            inserting = rootGroup.fresh;
            compoundKeyHash = 0;
            if (content != null) {
                invokeComposable(content, this, 0);
            }
            while (group != rootGroup) {
                endGroup(group.isNode);
            }
            finishGroup(rootGroup);
            groupTable = buildGroupTable();
        } finally {
            current = previous;
        }
        dispatchRememberEvents();
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Tells remembered observers that left (latest first) and then those that entered. */
    private void dispatchRememberEvents() {
        ArrayList<ScopeObserver> left = new ArrayList<>(leaving);
        ArrayList<ScopeObserver> entered = new ArrayList<>(entering);
        leaving.clear();
        entering.clear();
        for (int i = left.size() - 1; i >= 0; i--) {
            ScopeObserver observer = left.get(i);
            if (entered.remove(observer)) {
                observer.onDiscard();
            } else {
                observer.onLeave();
            }
        }
        for (ScopeObserver observer : entered) {
            observer.onEnter();
        }
    }

    /** Ends everything this composer keeps: every remembered observer leaves. */
    void disposeAll() {
        forget(rootGroup);
        rootGroup.children.clear();
        rootGroup.slots.clear();
        groupTable = buildGroupTable();
        dispatchRememberEvents();
    }

    /** The groups as a slot table (5 ints each: key, info, parent, size, data anchor), rebuilt after each pass from the group tree. */
    public SlotGroupTable groupTable = new SlotGroupTable();

    private SlotGroupTable buildGroupTable() {
        SlotGroupTable table = new SlotGroupTable();
        ArrayList<Integer> groups = new ArrayList<>();
        ArrayList<Object> slots = new ArrayList<>();
        addGroup(rootGroup, -1, groups, slots);
        table.groupsSize = groups.size() / 5;
        table.groups = new int[groups.size()];
        for (int i = 0; i < table.groups.length; i++) {
            table.groups[i] = groups.get(i);
        }
        table.slots = slots.toArray();
        table.slotsSize = slots.size();
        return table;
    }

    private void addGroup(Group g, int parent, ArrayList<Integer> groups, ArrayList<Object> slots) {
        int index = groups.size() / 5;
        boolean objectKey = g.key != null && !(g.key instanceof Integer);
        groups.add(g.key instanceof Integer ? (Integer) g.key : Objects.hashCode(g.key));
        groups.add((g.isNode ? SlotReader.NODE_BIT : 0) | (objectKey ? SlotReader.OBJECT_KEY_BIT : 0));
        groups.add(parent);
        groups.add(1);
        groups.add(slots.size());
        if (g.isNode) {
            slots.add(g.node);
        }
        if (objectKey) {
            slots.add(g.key);
        }
        slots.addAll(g.slots);
        for (Group child : g.children) {
            addGroup(child, index, groups, slots);
        }
        groups.set(index * 5 + 3, groups.size() / 5 - index);
    }

    /** Calls a composable lambda with (composer, changed), whatever form the lambda has. */
    static Object invokeComposable(Object content, Object composer, int changed) {
        if (content instanceof Action) {
            return ((Action) content).invoke(composer, changed);
        }
        if (content instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        }
        return ComposableLambda2.invokeByName(content, new Object[]{composer, changed});
    }

    // ---- groups ----

    private void startGroupInternal(Object key, boolean isNode) {
        Group parent = group;
        Group found = null;
        int index = parent.childCursor;
        for (int i = index; i < parent.children.size(); i++) {
            Group candidate = parent.children.get(i);
            if (Objects.equals(candidate.key, key) && candidate.isNode == isNode) {
                found = candidate;
                if (i != index) {
                    parent.children.remove(i);
                    parent.children.add(index, candidate);
                }
                break;
            }
        }
        if (found == null) {
            found = new Group(key, parent);
            found.isNode = isNode;
            found.fresh = true;
            parent.children.add(index, found);
        } else {
            found.fresh = false;
        }
        parent.childCursor = index + 1;
        found.slotCursor = 0;
        found.childCursor = 0;
        found.keyHash = Long.rotateLeft(parent.keyHash, 3) ^ (key == null ? 0 : key.hashCode());
        group = found;
        compoundKeyHash = found.keyHash;
        inserting = found.fresh;
        if (isNode) {
            found.pendingNodes = new ArrayList<>();
        }
    }

    /** Drops what the pass did not reach in a group and fixes the children of its node. */
    private void finishGroup(Group g) {
        while (g.children.size() > g.childCursor) {
            Group removed = g.children.remove(g.children.size() - 1);
            forget(removed);
        }
        while (g.slots.size() > g.slotCursor) {
            Object slot = g.slots.remove(g.slots.size() - 1);
            forgetValue(slot);
        }
        if (g.isNode && g.node instanceof LayoutNode && g.pendingNodes != null) {
            ((LayoutNode) g.node).replaceChildren(g.pendingNodes);
            g.pendingNodes = null;
        }
    }

    private void forget(Group g) {
        for (Object slot : g.slots) {
            forgetValue(slot);
        }
        for (Group child : g.children) {
            forget(child);
        }
        if (g.scope != null) {
            g.scope.release();
        }
    }

    private void forgetValue(Object slot) {
        if (slot instanceof ScopeRecorder) {
            ((ScopeRecorder) slot).release();
        }
        if (slot instanceof ScopeObserver) {
            leaving.add((ScopeObserver) slot);
        }
    }

    private void remember(Object value) {
        if (value instanceof ScopeObserver) {
            entering.add((ScopeObserver) value);
        }
    }

    private Group enclosingNodeGroup(Group g) {
        Group walk = g.parent;
        while (walk != null && !walk.isNode) {
            walk = walk.parent;
        }
        return walk;
    }

    /** Adds the nodes at the top of a kept (skipped) group to its node parent's new child list. */
    private void keepNodes(Group g, ArrayList<Object> into) {
        for (Group child : g.children) {
            if (child.isNode) {
                if (child.node != null) into.add(child.node);
            } else {
                keepNodes(child, into);
            }
        }
    }

    private ArrayList<Object> pendingOf(Group g) {
        Group nodeGroup = g.isNode ? g : enclosingNodeGroup(g);
        if (nodeGroup == null) nodeGroup = rootGroup;
        if (nodeGroup.pendingNodes == null) nodeGroup.pendingNodes = new ArrayList<>();
        return nodeGroup.pendingNodes;
    }

    public void startGroup(int key) {
        startGroupInternal(key, false);
    }

    public void startGroup(int key, Object objectKey) {
        startGroupInternal(objectKey != null ? java.util.Arrays.asList(key, objectKey) : key, false);
    }

    /** Ends the current group; isNode is true for the end of a node group. */
    public void endGroup(boolean isNode) {
        Group g = group;
        if (g == rootGroup) return;
        finishGroup(g);
        group = g.parent;
        compoundKeyHash = group.keyHash;
        inserting = group.fresh;
    }

    public Composer2 startRestartGroup(int key) {
        startGroupInternal(key, false);
        if (group.scope == null) {
            group.scope = new RestartScope(this);
        }
        return this;
    }

    /** Ends a restart group; the returned scope takes the block that re-runs the composable. */
    public RestartScope endRestartGroup() {
        Group g = group;
        ScopeRecorder scope = g.scope;
        endGroup(false);
        return scope instanceof RestartScope ? (RestartScope) scope : null;
    }

    public void startReplaceGroup(int key) {
        startGroupInternal(key, false);
    }

    public void endReplaceGroup() {
        endGroup(false);
    }

    public void startReplaceableGroup(int key) {
        startGroupInternal(key, false);
    }

    public void endReplaceableGroup() {
        endGroup(false);
    }

    /** endReplaceableGroup as some callers write it, with the isNode flag of endGroup. */
    public void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public void startDefaults() {
        startGroupInternal(-127, false);
    }

    public void endDefaults() {
        endGroup(false);
    }

    public boolean getDefaultsInvalid() {
        return defaultsInvalid;
    }

    /** Keeps the current group as the last pass left it (its slots, groups and nodes). */
    public void skipToGroupEnd() {
        Group g = group;
        g.slotCursor = g.slots.size();
        ArrayList<Object> pending = pendingOf(g);
        for (int i = g.childCursor; i < g.children.size(); i++) {
            Group child = g.children.get(i);
            if (child.isNode) {
                if (child.node != null) pending.add(child.node);
            } else {
                keepNodes(child, pending);
            }
        }
        g.childCursor = g.children.size();
    }

    /** Keeps the next group as the last pass left it. */
    public void skipCurrentGroup() {
        Group g = group;
        if (g.childCursor < g.children.size()) {
            Group child = g.children.get(g.childCursor);
            ArrayList<Object> pending = pendingOf(g);
            if (child.isNode) {
                if (child.node != null) pending.add(child.node);
            } else {
                keepNodes(child, pending);
            }
            g.childCursor++;
        }
    }

    /** Whether a composable body runs: here it always does. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    public boolean isSkipping() {
        return false;
    }

    // ---- slots ----

    /**
     * The value of the next slot of the current group, EMPTY when the slot is new. While a new
     * group is composed (inserting) nothing is read: the slots are added by updateRememberedValue.
     */
    public Object rememberedValue() {
        Group g = group;
        if (g.fresh) {
            return EMPTY;
        }
        Object value;
        if (g.slotCursor < g.slots.size()) {
            value = g.slots.get(g.slotCursor);
        } else {
            g.slots.add(EMPTY);
            value = EMPTY;
        }
        g.slotCursor++;
        return value;
    }

    /** Stores a value in the slot the last rememberedValue read (a new slot while inserting). */
    public void updateRememberedValue(Object value) {
        Group g = group;
        if (g.fresh) {
            g.slots.add(value);
            g.slotCursor = g.slots.size();
            remember(value);
            return;
        }
        int index = g.slotCursor - 1;
        if (index < 0) {
            g.slots.add(0, value);
            g.slotCursor = 1;
            remember(value);
            return;
        }
        Object old = g.slots.set(index, value);
        if (old != value) {
            forgetValue(old);
            remember(value);
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public boolean changed(short value) {
        return changed((Object) value);
    }

    public boolean changed(byte value) {
        return changed((Object) value);
    }

    /** Like changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous == EMPTY || previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // ---- composition locals ----

    /** The value of a composition local where this composable runs: the one the host provides, else its default. */
    public Object consume(Object local) {
        if (parentLocals.containsKey(local)) {
            return parentLocals.get(local);
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).getDefaultValue();
        }
        return null;
    }

    /** The locals provided where this composable runs. */
    public LocalMap currentCompositionLocalMap() {
        return parentLocals;
    }

    /** Runs content(composer, changed) with the given locals provided over the current ones (CompositionLocalProvider). */
    public void provide(ProvidedValue[] values, Object content, int changed) {
        HashMap<Object, Object> provided = new HashMap<>();
        for (ProvidedValue value : values) {
            provided.put(value.local, value.value);
        }
        provide(new LocalMap(provided), content, changed);
    }

    /** Runs content(composer, changed) with the locals of provided over the current ones. */
    public void provide(LocalMap provided, Object content, int changed) {
        LocalMap previous = parentLocals;
        startGroup(201);
        parentLocals = previous.plus(provided);
        try {
            invokeComposable(content, this, changed);
        } finally {
            parentLocals = previous;
            endGroup(false);
        }
    }

    /** What callers that compose content read from elsewhere swap in and out: the recorder of changes, the reader of that content's slots, the pending node counts and provider updates. */
    public ChangeRecorder changeRecorder;
    public SlotReader reader;
    public int[] nodeCounts;
    public ProviderMap providerUpdates;

    /** Runs content(composer, 0) with parameter as its one argument where it takes one (null content: nothing). */
    public void invokeContent(Object content, Object parameter) {
        if (content == null) {
            return;
        }
        startGroup(126665345);
        try {
            if (parameter != null && content instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3) content).invoke(parameter, this, 0);
            } else {
                invokeComposable(content, this, 0);
            }
        } finally {
            endGroup(false);
        }
    }

    // ---- nodes ----

    /** Starts a node group; createNode or useNode follows. */
    public void startNode() {
        startGroupInternal(125, true);
    }

    public void startReusableNode() {
        startGroupInternal(125, true);
    }

    /** Creates the node of a new node group from a factory (a () -> node lambda) and places it. */
    public void createNode(Object factory) {
        Group g = group;
        Object node = LayoutNode.fromFactory(factory);
        g.node = node;
        addToParent(g, node);
    }

    /** Reuses the node of the current node group. */
    public void useNode() {
        Group g = group;
        if (g.node == null) {
            g.node = new LayoutNode();
        }
        addToParent(g, g.node);
    }

    private void addToParent(Group g, Object node) {
        Group nodeParent = enclosingNodeGroup(g);
        if (nodeParent == null) nodeParent = rootGroup;
        if (nodeParent.pendingNodes == null) nodeParent.pendingNodes = new ArrayList<>();
        nodeParent.pendingNodes.add(node);
    }

    public void endNode() {
        endGroup(true);
    }

    /** endNode as some callers write it, with the isNode flag of endGroup. */
    public void endNode(boolean isNode) {
        endGroup(isNode);
    }

    /** The node of the current node group. */
    public Object getNode() {
        Group g = group;
        while (g != null && (!g.isNode || g.node == null)) {
            g = g.parent;
        }
        return g != null ? g.node : null;
    }

    /** Applies a setter block (node, value) to the current node (Updater.set). */
    public void apply(Object value, Object block) {
        Object node = getNode();
        if (block instanceof Action) {
            ((Action) block).invoke(node, value);
        } else if (block instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) block).invoke(node, value);
        } else {
            ComposableLambda2.invokeByName(block, new Object[]{node, value});
        }
    }

    /** Updater.set/update as some callers write it: applies block to the current node with value (apply). */
    public void recordSideEffect(Object block, Object value) {
        apply(value, block);
    }

    /** Runs an effect once the current pass has finished. */
    public void recordSideEffect(Object effect) {
        if (effect instanceof Runnable) {
            sideEffects.add((Runnable) effect);
        } else if (effect instanceof kotlin.jvm.functions.Function0) {
            sideEffects.add(() -> ((kotlin.jvm.functions.Function0) effect).invoke());
        } else {
            throw new IllegalArgumentException("Not an effect: " + effect);
        }
    }

    /** Asks for another pass of this composer's composition. */
    public void invalidate() {
        if (composition != null) composition.invalidate();
    }

    /**
     * Asks for scope to be composed again; this composer recomposes its whole composition. Asked
     * during this composer's own pass (a remembered lambda given a new but equal block), the pass
     * under way composes the scope, so no further pass is scheduled.
     */
    public void invalidate(ScopeRecorder scope, Object instance) {
        if (current != this) invalidate();
    }

    /** A composer call of StateSwitchAction's state 0 taking two values; which ComposerImpl member it is is not stated, so it is not available. */
    public void update(Object first, Object second) {
        throw new UnsupportedOperationException("not available: Composer update(first, second)");
    }

    /** The value StateSwitchAction's other states answer; which ComposerImpl member it is is not stated, so it is not available. */
    public Object current() {
        throw new UnsupportedOperationException("not available: Composer current()");
    }
}
