// Stand-in for the composable ComposeCallWrapper replays (renamed internal; node, modifier, icon provider, content, size in dp, enabled, tint, style, values): no source states its body, so running it throws "not available".
package unnamed;

import java.util.Map;

public final class ReadOnlyFlowMapper {
    private ReadOnlyFlowMapper() {
    }

    public static void render(Node node, Chainable modifier, SwitchIconProvider iconProvider, ComposeLambda2 content, int sizeDp, boolean enabled,
            int tint, int style, Map values, Composer2 composer, int changed) {
        throw new UnsupportedOperationException("not available: the body of this composable is stated nowhere");
    }
}
