// Stand-in for Wear Compose Navigation's predictive-back SwipeDismissableNavHost (renamed internal; used above API 35): shows the current entry of a controller's back stack like HelpNavigation, without a swipe state.
package unnamed;

public final class PredictiveNavHost {
    private PredictiveNavHost() {
    }

    public static void render(NavigatorOwner controller, LegacyNavigator graph, Chainable modifier, boolean swipeEnabled,
            Composer2 composer, int changed) {
        composer.startRestartGroup(1125353658);
        HelpNavigation.renderCurrent(controller, graph, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Action) (c, ch) -> {
                render(controller, graph, modifier, swipeEnabled, (Composer2) c, changed | 1);
                return KotlinUnit.INSTANCE;
            };
        }
    }
}
