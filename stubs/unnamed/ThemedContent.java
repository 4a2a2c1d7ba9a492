// Stand-in for the content lambda of an app root theme (renamed internal composable lambda): holds the shared theme state and the unit flag (mmol/L); the content it shows is not stated, so it composes nothing.
package unnamed;

public final class ThemedContent implements Action {
    public final ThemeOptions options;
    public final boolean mmol;

    public ThemedContent(ThemeOptions options, boolean mmol) {
        this.options = options;
        this.mmol = mmol;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return KotlinUnit.INSTANCE;
    }
}
