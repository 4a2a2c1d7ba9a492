// Stand-in for the restore lambda of Jetpack Compose's LazySaveableStateHolder saver (renamed internal, kind 14 of a merged lambda class): a holder registry made again from the saved values, under the same enclosing registry and holder.
package unnamed;

import java.util.Map;

public final class HolderRestoreLambda implements ComposeLambda2 {
    public final int kind;
    public final Object registry;
    public final Object holder;

    public HolderRestoreLambda(int kind, Object registry, Object holder) {
        this.kind = kind;
        this.registry = registry;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object saved) {
        return new Wrapper((Scope) registry, (Map) saved, (SavedStateHolder) holder);
    }
}
