// Stand-in for Wear Compose Material3's scaffold composable singletons (renamed internal): the time text a scaffold state falls back to when neither a screen nor the app gives one, which shows nothing.
package unnamed;

public final class ScaffoldSingletons {
    /** The empty time text: a composable (composer, changed) that emits nothing. */
    public static final Action emptyTimeText = (composer, changed) -> KotlinUnit.INSTANCE;
}
