// Stand-in for AndroidX Navigation's NavControllerImpl (renamed internal): a navigation controller's state: its navigators, its graph, the back stack of entries (the current one last) and the flows that publish it, and its saved state.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NavigatorStore {
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");

    public final NavigatorOwner owner;
    /** The context entries are made with. */
    public final NavContext provider;
    /** The navigators, by name. */
    public final NavigationConfig registry = new NavigationConfig();
    /** The back stack (backQueue): the current entry last. */
    public final ConnectionTimes backStackList = new ConnectionTimes();
    /** The back stack as last published (currentBackStack). */
    public final MutableStateFlow2 entriesFlow = PathEffectSpec.createMutableFlow(EmptyList.INSTANCE);
    /** The entries shown (visibleEntries): those allowed to be at least STARTED. */
    public final MutableStateFlow2 stackFlow = PathEffectSpec.createMutableFlow(EmptyList.INSTANCE);
    /** The current entry (currentBackStackEntry), null while the back stack is empty. */
    public final MutableStateFlow2 currentEntryFlow = new MutableStateFlow2(null);
    /** Each navigator's state (a NavigatorBackStack), by navigator. */
    public final LinkedHashMap navigatorBackStacks = new LinkedHashMap();
    /** Entries being popped, with whether their state is saved (entrySavedState). */
    public final LinkedHashMap poppedEntries = new LinkedHashMap();
    /** The ViewModelStores of the entries, by entry id (NavControllerViewModel). */
    public final ViewModelStore viewModelStore = new ViewModelStore();
    /** Saved back stacks (deques of SavedEntryState), by their id. */
    public final LinkedHashMap backStackStates = new LinkedHashMap();
    /** Ids of saved back stacks, by destination id. */
    public final LinkedHashMap backStackIds = new LinkedHashMap();
    /** Restored navigator states, applied when the graph is set. */
    public Bundle navigatorState;
    /** Restored back stack entries (NavBackStackEntryState bundles), rebuilt when the graph is set. */
    public Bundle[] backStack;
    public LegacyNavigator graph;
    /** Set while a navigator pops under the controller (popFromNavigator). */
    public TransitionHandler transitionHandler;
    /** Set while the controller navigates (addToBackStackHandler). */
    public ComposeLambda2 transition;
    public final BackEnabler dispatcher = new BackEnabler();
    public LifecycleOwner lifecycleOwner;

    /** Whether system back goes to this controller: true while more than one entry is on the back stack. */
    public final class BackEnabler {
        public boolean enabled;

        public void dispatch() {
            enabled = backStackList.size > 1;
        }
    }

    public NavigatorStore(NavigatorOwner owner) {
        this.owner = owner;
        this.provider = new NavContext(owner.context);
    }

    /** The host's lifecycle state: its owner's, or CREATED while no owner is set. */
    public LifecycleState getLifecycle() {
        return lifecycleOwner == null ? LifecycleState.CREATED : lifecycleOwner.getLifecycle().getCurrentState();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        notifyChanged();
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStackList.isEmpty() ? null : (NavBackStackEntry) backStackList.get(backStackList.size - 1);
    }

    /** Sets the graph; with an empty back stack, restores the saved entries or navigates to the start destination. */
    public void setGraph(LegacyNavigator graph) {
        if (this.graph == graph) {
            return;
        }
        this.graph = graph;
        if (!backStackList.isEmpty()) {
            return;
        }
        Bundle[] saved = this.backStack;
        this.backStack = null;
        if (saved != null) {
            for (Bundle state : saved) {
                NavEntry destination = graph.nodes.findNode(state.getInt("nav-entry-state:destination-id"));
                if (destination == null) {
                    throw new IllegalStateException("Restoring the Navigation back stack failed: destination "
                            + state.getInt("nav-entry-state:destination-id") + " cannot be found from the current destination " + getCurrentBackStackEntry());
                }
                backStackList.addLast(new NavBackStackEntry(provider.context, destination, state.getBundle("nav-entry-state:args"),
                        getLifecycle(), viewModelStore, state.getString("nav-entry-state:id"), state.getBundle("nav-entry-state:saved-state")));
            }
        }
        if (backStackList.isEmpty()) {
            NavEntry start = (NavEntry) graph.nodes.destinations.get(graph.nodes.startId);
            if (start == null) {
                throw new IllegalArgumentException("navigation destination " + graph.nodes.startRoute + " is not a direct child of this NavGraph");
            }
            backStackList.addLast(EntryFactory.createEntry(provider.context, start, null, getLifecycle(), viewModelStore));
        }
        updateState();
    }

    /** Pushes an entry for the graph's destination that route matches, with the route's arguments. */
    public void navigate(String route) {
        LegacyNavigator graph = this.graph;
        NavEntry destination = null;
        Bundle arguments = null;
        if (graph != null) {
            IntMap children = graph.nodes.destinations;
            for (int i = 0; i < children.size() && destination == null; i++) {
                NavEntry child = (NavEntry) children.valueAt(i);
                arguments = matchRoute(child.impl.route, route);
                if (arguments != null) {
                    destination = child;
                }
            }
        }
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph);
        }
        backStackList.addLast(EntryFactory.createEntry(provider.context, destination, arguments.isEmpty() ? null : arguments,
                getLifecycle(), viewModelStore));
        updateState();
    }

    /**
     * The arguments route gives for pattern ("calibrate?ts={ts}&user={user}"): the path segments must match, a
     * {name} segment taking any value; query values fill the {name}s they stand for. Null when route does not match.
     */
    static Bundle matchRoute(String pattern, String route) {
        if (pattern == null) {
            return null;
        }
        int patternQuery = pattern.indexOf('?');
        int routeQuery = route.indexOf('?');
        String[] patternPath = (patternQuery < 0 ? pattern : pattern.substring(0, patternQuery)).split("/", -1);
        String[] routePath = (routeQuery < 0 ? route : route.substring(0, routeQuery)).split("/", -1);
        if (patternPath.length != routePath.length) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < patternPath.length; i++) {
            Matcher name = ARGUMENT.matcher(patternPath[i]);
            if (name.matches()) {
                arguments.putString(name.group(1), routePath[i]);
            } else if (!patternPath[i].equals(routePath[i])) {
                return null;
            }
        }
        if (patternQuery >= 0 && routeQuery >= 0) {
            Map<String, String> values = new LinkedHashMap<>();
            for (String pair : route.substring(routeQuery + 1).split("&")) {
                int eq = pair.indexOf('=');
                values.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
            for (String pair : pattern.substring(patternQuery + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                Matcher name = ARGUMENT.matcher(pair.substring(eq + 1));
                String value = values.get(pair.substring(0, eq));
                if (name.matches() && value != null) {
                    arguments.putString(name.group(1), value);
                }
            }
        }
        return arguments;
    }

    /** Pops the current entry; false when the back stack is empty. */
    public boolean popBackStack() {
        NavBackStackEntry current = getCurrentBackStackEntry();
        if (current == null) {
            return false;
        }
        popEntry(current, false);
        updateState();
        return true;
    }

    /** Pops entries down to the last one whose destination has destinationId (that one too when inclusive); false when none has it. */
    public boolean popTo(int destinationId, boolean inclusive, boolean saveState) {
        int index = backStackList.size - 1;
        while (index >= 0 && ((NavBackStackEntry) backStackList.get(index)).destination.impl.id != destinationId) {
            index--;
        }
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? index : index + 1;
        while (backStackList.size > keep) {
            popEntry((NavBackStackEntry) backStackList.get(backStackList.size - 1), saveState);
        }
        updateState();
        return true;
    }

    /** Takes entry, which must be the current one, off the back stack, its state saved as recorded in poppedEntries. */
    public static void markPopped(NavigatorStore store, NavBackStackEntry entry) {
        store.popEntry(entry, Boolean.TRUE.equals(store.poppedEntries.get(entry)));
    }

    /** Takes entry, which must be the current one, off the back stack and ends its lifecycle; its ViewModels are cleared unless its state is saved. */
    public void popEntry(NavBackStackEntry entry, boolean saveState) {
        ConnectionTimes entries = backStackList;
        if (entries.isEmpty() || entries.get(entries.size - 1) != entry) {
            throw new IllegalStateException("Attempted to pop " + entry.destination + ", which is not the top of the back stack");
        }
        entries.remove(entries.size - 1);
        if (entry.getLifecycle().getCurrentState().isAtLeast(LifecycleState.CREATED)) {
            entry.moveToState(saveState ? LifecycleState.CREATED : LifecycleState.DESTROYED);
        }
        if (!saveState) {
            ViewModelStore saved = (ViewModelStore) viewModelStore.map.remove(entry.id);
            if (saved != null) {
                saved.clear();
            }
        }
        notifyChanged();
    }

    /** The entry no longer counts as a child of its graph's entry (graph entries are not kept on this back stack). */
    public void markRemoved(NavBackStackEntry entry) {
    }

    /** Moves each entry's lifecycle: the current one up to the host's state, those under it to CREATED. */
    public void notifyChanged() {
        LifecycleState host = getLifecycle();
        int last = backStackList.size - 1;
        for (int i = 0; i <= last; i++) {
            NavBackStackEntry entry = (NavBackStackEntry) backStackList.get(i);
            entry.hostLifecycleState = host;
            entry.moveToState(i == last ? LifecycleState.RESUMED : LifecycleState.CREATED);
        }
    }

    /** The entries shown: those of the back stack allowed to be at least STARTED. */
    public ArrayList snapshotEntries() {
        ArrayList visible = new ArrayList();
        for (Object element : backStackList) {
            if (((NavBackStackEntry) element).lifecycleHolder.maxLifecycle.isAtLeast(LifecycleState.STARTED)) {
                visible.add(element);
            }
        }
        return visible;
    }

    /** Publishes the back stack, the entries shown and the current entry (dispatchOnDestinationChanged). */
    public void updateState() {
        notifyChanged();
        dispatcher.dispatch();
        entriesFlow.setValue(new ArrayList(backStackList));
        stackFlow.setValue(snapshotEntries());
        NavBackStackEntry current = getCurrentBackStackEntry();
        if (currentEntryFlow.getValue() != current) {
            currentEntryFlow.setValue(current);
            // Compositions showing the current entry (the nav hosts) recompose.
            RootComposition.stateWritten(currentEntryFlow);
        }
    }

    /** The saved state: the back stack's entries (NavBackStackEntryState bundles) and the deep-link flag; null when there is nothing to save. */
    public Bundle saveState() {
        Bundle state = new Bundle();
        if (!backStackList.isEmpty()) {
            ArrayList<Bundle> entries = new ArrayList<>();
            for (Object element : backStackList) {
                NavBackStackEntry entry = (NavBackStackEntry) element;
                Bundle entryState = new Bundle();
                entryState.putString("nav-entry-state:id", entry.id);
                entryState.putInt("nav-entry-state:destination-id", entry.destination.impl.id);
                entryState.putBundle("nav-entry-state:args", entry.args);
                entryState.putBundle("nav-entry-state:saved-state", entry.savedState);
                entries.add(entryState);
            }
            state.putParcelableArrayList("android-support-nav:controller:backStack", entries);
        }
        if (owner.deepLinkHandled) {
            state.putBoolean("android-support-nav:controller:deepLinkHandled", true);
        }
        return state.isEmpty() ? null : state;
    }
}
