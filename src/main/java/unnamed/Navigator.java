/*
 * Base for navigators whose NavigatorBackStack is attached after construction; getState fails
 * until state is set. navigate turns each requested entry into a result through a DispatchFunction
 * bound to this navigator and the options. It filters those results and pushes the ones that
 * remain onto the state, in list order. popBackStack finds the requested entry from the top of the
 * stack down and asks the state to pop it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class Navigator extends NavigationBase {
    public NavigatorBackStack state;
    public boolean popEnabled;

    public abstract NavEntry createDestination();

    public final NavigatorBackStack getState() {
        NavigatorBackStack value = state;
        if (value != null) return value;
        // When state is null the helper throws; the return null is reached only if the helper
        // returns.
        ArgumentUtils.throwIllegalState("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public NavEntry processDestination(NavEntry destination) {
        return destination;
    }

    public void navigate(List<NavBackStackEntry> entries, NavigateOptions navOptions) {
        IterableWrapper source = new IterableWrapper(4, entries);
        DispatchFunction mapper = new DispatchFunction(this, navOptions);
        TransformingSequence mapped = new TransformingSequence(source, mapper);
        ValueConverter3 predicate = new ValueConverter3(21);
        FilteringSequence filtered = new FilteringSequence(mapped, false, predicate);
        FilteringIterator iterator = new FilteringIterator(filtered);
        while (iterator.hasNext()) {
            NavBackStackEntry next = (NavBackStackEntry) iterator.next();
            getState().push(next);
        }
    }

    @SuppressWarnings("unchecked")
    public void popBackStack(NavBackStackEntry popUpTo, boolean inclusive) {
        // The back stack value is cast unchecked to a list of entries.
        List<NavBackStackEntry> activity = (List<NavBackStackEntry>) getState().backStack.getValue();
        // An entry missing from the back stack is rejected first. With the default
        // shouldContinuePop, the backward walk below then always reaches it and previous never
        // runs past the start.
        if (!activity.contains(popUpTo)) {
            ArgumentUtils.throwIllegalArgumentFor("popBackStack was called with ", popUpTo, " which does not exist in back stack ", activity);
            return;
        }
        NavBackStackEntry next = null;
        ListIterator<NavBackStackEntry> timings = activity.listIterator(activity.size());
        // Walks from the top entry down. A subclass that returns false from shouldContinuePop
        // stops the walk early; pop then gets the last entry visited, or nothing is popped if no
        // entry was visited.
        while (shouldContinuePop()) {
            next = timings.previous();
            if (ObjectsUtil.areEqual(next, popUpTo)) {
                break;
            }
        }
        if (next != null) {
            getState().pop(next, inclusive);
        }
    }

    public boolean shouldContinuePop() {
        return true;
    }

}
