/*
 * Keeps one navigator's view of the back stack as two flows: a list of entries and a set of
 * visible entries, each exposed read-only through a StateFlow. Pops are routed to the stack of the
 * navigator that owns the entry's destination, and pop's save-state flag is stored in the store's
 * poppedEntries until markTransitionComplete reads it. markTransitionComplete then drops the entry
 * from the visible set. If the store's stack no longer holds the entry, it marks it removed and
 * may destroy it and clear its view-model store. popWithTransition and markForPop trim the visible
 * set before handing the entry to pop or releasePopped.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public final class NavigatorBackStack {
    /**
     * Navigator this stack belongs to. pop and releasePopped compare the entry's navigator with it
     * to decide whether to handle the entry here or forward it to that navigator's stack.
     */
    public final NavigationBase ownerKey;
    public final NavigatorOwner owner;
    /**
     * Held by push across its read and write of backStackFlow, so two concurrent pushes cannot
     * both start from the same list and lose an entry.
     */
    public final LockObject lock;
    public final MutableStateFlow2 backStackFlow;
    public final StateFlow backStack;
    public final MutableStateFlow2 visibleEntriesFlow;
    public final StateFlow visibleEntries;
    /**
     * Read by markTransitionComplete. While it is set, an entry that is still on the store's stack
     * does not cause the store's flows to be republished.
     */
    public boolean isPopInProgress;

    /**
     * Publishes CollectionUtils.plus of the current list and entry as the new flow value, inside
     * the lock.
     */
    public final void push(NavBackStackEntry entry) {

       synchronized (this.lock) {
          this.backStackFlow.setValue(CollectionUtils.plus((Collection)this.backStackFlow.getValue(), entry));
       }

    }

    /**
     * Builds an entry from the store's context, lifecycle and view-model store. The entry is not
     * pushed here.
     */
    public final NavBackStackEntry createEntry(NavEntry destination, Bundle arguments) {
        NavigatorStore store = this.owner.store;
        return EntryFactory.createEntry(store.provider.context, destination, arguments, store.getLifecycle(), store.viewModelStore);
    }

    /**
     * Removes the entry from this stack's visible set and forgets its pop record. Then it either
     * tears the entry down, when the store's back stack no longer contains it, or, when no pop is
     * in progress, republishes the store's flows.
     */
    public final void markTransitionComplete(NavBackStackEntry entry) {
        NavigatorStore store = this.owner.store;
        MutableStateFlow2 stackFlow = store.stackFlow;
        String route = entry.id;
        // True when pop recorded that the entry's state is to be saved.
        boolean wasPopped = ObjectsUtil.areEqual(store.poppedEntries.get(entry), Boolean.TRUE);
        MutableStateFlow2 visibleFlow = this.visibleEntriesFlow;
        Set elements = (Set)visibleFlow.getValue();
        // A LinkedHashSet keeps the order of the visible entries. MapSizing.mapCapacity sizes it
        // from the current set.
        Collection filtered = new LinkedHashSet(MapSizing.mapCapacity(elements.size()));
        boolean removed = false;
        Iterator elementIterator = elements.iterator();

        // Copy the visible entries without the first occurrence of the popped entry.
        while(elementIterator.hasNext()) {
            Object element = elementIterator.next();

            boolean keep;
            if (!removed && ObjectsUtil.areEqual(element, entry)) {
                removed = true;
                keep = false;
            } else {
                keep = true;
            }

            if (keep) {
                filtered.add(element);
            }
        }

       visibleFlow.setValue(filtered);
       // The pop record has already been copied into wasPopped, so it is dropped here and a later
       // pop of the same entry starts fresh.
       store.poppedEntries.remove(entry);
        ConnectionTimes entryList = store.backStackList;
        // The entry has left the store's stack, so it is marked removed. route holds its id for
        // the search below.
        if (!entryList.contains(entry)) {
           store.markRemoved(entry);
            // Only an entry that has reached at least CREATED is moved to DESTROYED.
            if (((LifecycleRegistry)entry.lifecycleHolder.lifecycleRegistry).currentState.compareTo(LifecycleState.CREATED) >= 0) {
                entry.moveToState(LifecycleState.DESTROYED);
            }

            searchRoute:
            if (!entryList.isEmpty()) {
                Iterator entryIterator = entryList.iterator();

                // Scans the store's stack for an entry whose id equals route. Running off the end
                // jumps past the assignment below, leaving wasPopped as pop recorded it.
                while(true) {
                    if (!entryIterator.hasNext()) {
                        break searchRoute;
                    }

                    NavBackStackEntry it = (NavBackStackEntry)entryIterator.next();
                    if (it.id.equals(route)) {
                        break;
                    }
                }

                // Another entry with the same route is still on the stack, so its stored state stays.
                wasPopped = true;
            }

            // The view-model store kept under the entry's id is removed and cleared only when no
            // save was requested and no other entry shares that id. For example, pop with finalPop
            // true keeps it, while finalPop false with no same-id entry clears it.
            if (!wasPopped) {
                ViewModelStore viewModelStore = store.viewModelStore;
                if (viewModelStore != null) {
                    ViewModelStore saved = (ViewModelStore)viewModelStore.map.remove(route);
                    if (saved != null) {
                        saved.clear();
                    }
                }
            }

           // Publishes the store's snapshot after the removal, so observers of stackFlow no longer
           // see the entry.
           store.notifyChanged();
            ArrayList snapshot = store.snapshotEntries();
           stackFlow.setValue(snapshot);
        } else if (!this.isPopInProgress) {
           store.notifyChanged();
           MutableStateFlow2 entriesFlow = store.entriesFlow;
            // The copy keeps later changes to the store's list from altering the published value.
            ArrayList snapshot = new ArrayList(entryList);
            entriesFlow.setValue(snapshot);
            ArrayList entries = store.snapshotEntries();
            stackFlow.setValue(entries);
        }

    }

    /**
     * Pops backStackEntry through the navigator that owns its destination. finalPop is recorded
     * for markTransitionComplete() to read.
     */
    public final void pop(NavBackStackEntry backStackEntry, boolean finalPop) {
        NavigatorStore store = this.owner.store;
        // Completion callback built from this stack, the entry and finalPop. It is invoked on both
        // paths that handle the entry locally.
        ActionDispatcher transitionComplete = new ActionDispatcher(this, backStackEntry, finalPop);
        NavEntry destination = backStackEntry.destination;
        NavigationBase navigator = store.registry.getNavigator(destination.navigatorName);
        // Recorded before any branch, including an early return, so markTransitionComplete() always finds the flag.
        store.poppedEntries.put(backStackEntry, finalPop);


        // Only the owning navigator's stack does the work. Any other navigator gets the call
        // forwarded, unchanged, to its own registered stack, which must already exist.
        if (navigator.equals(this.ownerKey)) {
            TransitionHandler transitionHandler = store.transitionHandler;
            if (transitionHandler != null) {
                transitionHandler.handle(backStackEntry);
                // Completion runs right after the handler, and the store's own stack is left
                // untouched.
                transitionComplete.invoke();
                return;
            }

            ConnectionTimes entries = store.backStackList;
            int index = entries.indexOf(backStackEntry);
            // The entry is not in the store's stack, so nothing is popped and the toString result
            // is discarded.
            if (index < 0) {
                backStackEntry.toString();
                return;
            }

            // Entries above this one are popped first, by targeting the destination of the entry
            // directly above it. For example, with stack [A,B,C] and B popped, index is 1 and
            // popIndex is 2, which differs from size 3, so popTo gets C's destination id.
            int popIndex = index + 1;
            if (popIndex != entries.size) {
                store.popTo(((NavBackStackEntry)entries.get(popIndex)).destination.impl.id, true, false);
            }

            // The entry is marked popped before completion runs, and only then does the store
            // dispatch and refresh its state.
            NavigatorStore.markPopped(store, backStackEntry);
            transitionComplete.invoke();
            store.dispatcher.dispatch();
            store.updateState();
        } else {
            NavigatorBackStack backStack = (NavigatorBackStack)store.navigatorBackStacks.get(navigator);
            backStack.pop(backStackEntry, finalPop);
        }

    }

    /**
     * Removes popUpTo, and the nearest entry below it on the stack, from the visible set, and then
     * pops popUpTo with saveState.
     */
    public final void popWithTransition(NavBackStackEntry popUpTo, boolean saveState) {
       ReadOnlyStateFlow currentActiveStack = this.backStack.source;
        MutableStateFlow2 visibleFlow = this.visibleEntriesFlow;
        Iterable visible = (Iterable)visibleFlow.getValue();

        // An entry that is already transitioning and no longer on the back stack is left alone.
        if (!(visible instanceof Collection) || !((Collection)visible).isEmpty()) {
            for (Object element : visible) {
                if (element == popUpTo) {
                    Iterable active = (Iterable)currentActiveStack.getValue();
                    if (!(active instanceof Collection) || !((Collection)active).isEmpty()) {
                        Iterator activeIterator = active.iterator();
                        // Running off the end means popUpTo is not on the stack, so the method
                        // returns. Finding it breaks out, and the pop goes ahead.
                        do {
                            if (!activeIterator.hasNext()) {
                                return;
                            }
                        } while (activeIterator.next() != popUpTo);
                        break;
                    }

                    return;
                }
            }
        }

        visibleFlow.setValue(SetUtils.minus((Set)visibleFlow.getValue(), popUpTo));
        List activeEntries = (List)currentActiveStack.getValue();
        ListIterator reverseIterator = activeEntries.listIterator(activeEntries.size());

        // Find the last entry that sits below popUpTo in the back stack.
        Object element;
        NavBackStackEntry candidate;
        do {
            if (!reverseIterator.hasPrevious()) {
                element = null;
                break;
            }

            // Walks down from the top, skipping popUpTo and any entry whose last position is at or
            // above popUpTo's. For example, with stack [A,B,C] and popUpTo C, C is skipped and B,
            // at index 1 below 2, is chosen. With popUpTo A, no entry qualifies and element ends
            // as null.
            element = reverseIterator.previous();
            candidate = (NavBackStackEntry)element;
        } while (ObjectsUtil.areEqual(candidate, popUpTo) || ((List)currentActiveStack.getValue()).lastIndexOf(candidate) >= ((List)currentActiveStack.getValue()).lastIndexOf(popUpTo));

        NavBackStackEntry affectedEntry = (NavBackStackEntry)element;
        // With nothing below popUpTo, only popUpTo has been removed from the visible set.
        if (affectedEntry != null) {
            visibleFlow.setValue(SetUtils.minus((Set)visibleFlow.getValue(), affectedEntry));
        }

        this.pop(popUpTo, saveState);
    }

    /**
     * For the owning navigator, the store's transition callback receives the entry and the entry
     * is then pushed onto this stack. For any other navigator, the call goes to that navigator's
     * stack.
     */
    public final void releasePopped(NavBackStackEntry entry) {
        NavigatorStore store = this.owner.store;
        NavigationBase navigator = store.registry.getNavigator(entry.destination.navigatorName);
        if (navigator.equals(this.ownerKey)) {
            ComposeLambda2 transition = store.transition;
            if (transition != null) {
                transition.invoke(entry);
                this.push(entry);
                return;
            }

            // Without a transition callback nothing is pushed, and the toString result is
            // discarded.
            Objects.toString(entry.destination);
        } else {
            Object backStack = store.navigatorBackStacks.get(navigator);
            if (backStack != null) {
                ((NavigatorBackStack)backStack).releasePopped(entry);
                return;
            }

            // Reached only when no stack is registered for the entry's navigator.
            Errors.raise(Texts.concat(new StringBuilder("NavigatorBackStack for "), entry.destination.navigatorName, " should already be created"));
        }

    }

    /**
     * Removes the first entry of the active stack and the entry itself from the visible set, then
     * passes the entry to releasePopped.
     */
    public final void markForPop(NavBackStackEntry entry) {
        ReadOnlyStateFlow currentActiveEntries = this.backStack.source;
        MutableStateFlow2 visibleFlow = this.visibleEntriesFlow;
        Iterable visible = (Iterable)visibleFlow.getValue();

        // Nothing to do when the entry is already transitioning and still on the back stack.
        checkTransition: {
            if (!(visible instanceof Collection) || !((Collection)visible).isEmpty()) {
                Iterator visibleIterator = visible.iterator();

                do {
                    if (!visibleIterator.hasNext()) {
                        break checkTransition;
                    }
                }
                while(visibleIterator.next() != entry);

                Iterable active = (Iterable)currentActiveEntries.getValue();
                if (!(active instanceof Collection) || !((Collection)active).isEmpty()) {
                    for (Object it : active) {
                        if (it == entry) {
                            return;
                        }
                    }
                }
            }
        }

        // With an empty stack there is no first entry, so only the entry itself is removed from
        // the visible set.
        NavBackStackEntry backStackEntry = (NavBackStackEntry)CollectionUtils.firstOrNull((List)currentActiveEntries.getValue());
        if (backStackEntry != null) {
            visibleFlow.setValue(SetUtils.minus((Set)visibleFlow.getValue(), backStackEntry));
        }

        visibleFlow.setValue(SetUtils.minus((Set)visibleFlow.getValue(), entry));
        this.releasePopped(entry);
    }

    /**
     * Both flows start empty, and backStack and visibleEntries wrap them as read-only views.
     */
    public NavigatorBackStack(NavigatorOwner owner, NavigationBase ownerKey) {
        super();
        this.ownerKey = ownerKey;
        this.owner = owner;
        this.lock = new LockObject(4);
        this.backStackFlow = PathEffectSpec.createMutableFlow(EmptyList.INSTANCE);
        this.visibleEntriesFlow = PathEffectSpec.createMutableFlow(EmptySetProvider.INSTANCE);
        this.backStack = new StateFlow(this.backStackFlow);
        this.visibleEntries = new StateFlow(this.visibleEntriesFlow);

    }
}
