/*
 * Captures every argument of one ReadOnlyFlowMapper.render call so it can be run again later as an
 * Action. invoke treats its first argument as the Composer2, ignores the second, and returns the
 * Kotlin Unit instance.
 */
package unnamed;

import java.util.Map;

public final class ComposeCallWrapper implements Action {
    public final Node node;
    public final Chainable modifier;
    public final SwitchIconProvider iconProvider;
    public final ComposeLambda2 content;
    public final int sizeDp;
    public final boolean enabled;
    public final int tint;
    public final int style;
    public final Map values;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the stored changed mask before it goes through
        // ChangedFlags.update; for changed 6 the input is 7.
        int flags = ChangedFlags.update(changed | 1);
        ReadOnlyFlowMapper.render(node, modifier, iconProvider, content, sizeDp, enabled, tint, style, values, (Composer2) obj, flags);
        return KotlinUnit.INSTANCE;
    }

    public ComposeCallWrapper(Node node, Chainable modifier, SwitchIconProvider iconProvider,
            ComposeLambda2 composableFunction, int i, boolean z, int i2, int i3,
            Map values, int i4) {
        this.node = node;
        this.modifier = modifier;
        this.iconProvider = iconProvider;
        this.content = composableFunction;
        this.sizeDp = i;
        this.enabled = z;
        this.tint = i2;
        this.style = i3;
        this.values = values;
        this.changed = i4;
    }
}
