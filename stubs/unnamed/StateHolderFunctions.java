// Stand-in for Jetpack Compose's rememberSaveableStateHolder (renamed internal, SaveableStateHolderKt): one SavedStateHolder remembered at the call site.
package unnamed;

public final class StateHolderFunctions {
    private StateHolderFunctions() {
    }

    public static SavedStateHolder rememberStateHolder(Composer2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer2.EMPTY) {
            remembered = new SavedStateHolder();
            composer.updateRememberedValue(remembered);
        }
        return (SavedStateHolder) remembered;
    }
}
