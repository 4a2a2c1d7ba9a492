// Stand-in for Wear Compose Navigation's SwipeDismissableNavHost (renamed internal; HelpNavigation.showNavigation is its SwipeNavHost.render): the host that shows the current entry of a controller's back stack; swipe gestures are not rebuilt, going back is the controller's popBackStack.
package unnamed;

import android.content.Context;

public final class HelpNavigation {
    private HelpNavigation() {
    }

    /** Sets graph on controller (which then opens its start destination) and shows the content of the current entry. */
    public static void showNavigation(NavigatorOwner controller, LegacyNavigator graph, Chainable modifier, boolean swipeEnabled,
            SwipeDismissNavState state, Composer2 composer, int changed) {
        composer.startRestartGroup(-1271183154);
        renderCurrent(controller, graph, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Action) (c, ch) -> {
                showNavigation(controller, graph, modifier, swipeEnabled, state, (Composer2) c, changed | 1);
                return KotlinUnit.INSTANCE;
            };
        }
    }

    /** What both hosts show: the current entry's content, in a group keyed by the entry's id; recomposed when the current entry changes. */
    static void renderCurrent(NavigatorOwner controller, LegacyNavigator graph, Composer2 composer) {
        NavigatorStore store = controller.store;
        Object context = composer.consume(CompositionLocals.LocalContext);
        if (context instanceof LifecycleOwner && store.lifecycleOwner != context) {
            store.setLifecycleOwner((LifecycleOwner) context);
        }
        store.setGraph(graph);
        RootComposition.stateRead(store.currentEntryFlow);
        NavBackStackEntry current = (NavBackStackEntry) store.currentEntryFlow.getValue();
        if (current != null && current.destination instanceof WearNavDestination) {
            composer.startGroup(-1940524563, current.id);
            ((WearNavDestination) current.destination).content.invoke(current, composer, 0);
            composer.endGroup(false);
        }
    }
}
