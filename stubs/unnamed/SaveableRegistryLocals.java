// Stand-in for Jetpack Compose's LocalSaveableStateRegistry (renamed internal): the composition local of the registry saveable values are saved into; none (null) unless provided.
package unnamed;

public final class SaveableRegistryLocals {
    private SaveableRegistryLocals() {
    }

    public static final CompositionLocal localRegistry = new CompositionLocal(1, (kotlin.jvm.functions.Function0<Object>) () -> null);
}
