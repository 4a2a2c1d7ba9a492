// Stand-in for Jetpack Compose's rememberSaveable (renamed internal, RememberSaveableKt) as LazySaveableStateHolderProvider calls it: the value init makes, kept with its saver and made again when an input changes.
package unnamed;

public final class SaveableFunctions {
    private SaveableFunctions() {
    }

    public static Object rememberSaveable(Object[] inputs, ValueSaver saver, kotlin.jvm.functions.Function0<?> init, Composer2 composer, int changed) {
        return ParcelReader.rememberSaveable(inputs, saver, init::invoke, composer, changed);
    }
}
