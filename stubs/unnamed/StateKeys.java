// Stand-in for Wear Compose Material's theme CompositionLocals (renamed internal): the SavedStateRef theme value and the Level1Item text style that the theme provides to its content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateKeys {
    private StateKeys() {
    }

    /** The theme value (its colour cache and text-style provider); read through composer.consume. */
    public static final LocalKey savedStateRef = new LocalKey((Function0<Object>) () -> {
        CompositionLocals.missingDefault("SavedStateRef");
        return null;
    });

    /** The text style the theme provides (a Level1Item). */
    public static final LocalKey TEXT_STYLE_KEY = new LocalKey((Function0<Object>) () -> {
        CompositionLocals.missingDefault("TextStyle");
        return null;
    });
}
