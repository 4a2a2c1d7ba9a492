// Stand-in for Compose's CombinedModifier (renamed internal): two modifiers chained, outer first.
package unnamed;

public final class CombinedModifierItem implements ModifierItem {
    public final Object outer;
    public final Object inner;

    public CombinedModifierItem(Object outer, Object inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
